package velnenix.com.flyy.model.bonanza;

public class FlyyBonanzaContestData {
}
