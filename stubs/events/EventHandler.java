// Stands in for recyclerview's package-private ViewInfoStore.ProcessCallback, which DispatchAdapter implements (animateChange = processAppeared, animateMove = processDisappeared); no member of it is called through this type.
package events;

/**
 * Unlike recyclerview's ProcessCallback, it declares none of that callback's methods.
 */
public interface EventHandler {
}
