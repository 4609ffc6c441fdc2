package dispatch;

/**
 * The type of RewardsManager.eventDispatcher, a slot that nothing fills yet.
 */
public final class EventDispatcher {
}
