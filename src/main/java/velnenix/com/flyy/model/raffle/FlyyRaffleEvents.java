/*
 * Declares no fields or methods, so its instances carry no data.
 */
package velnenix.com.flyy.model.raffle;

public class FlyyRaffleEvents {
}
