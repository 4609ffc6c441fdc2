// Stand-in for androidx.work BaseConstraintController and its ConstraintTracker: the served work-runtime
// keeps the tracker, its lock, listener set and current state private, and the code reads them directly.
package app.state

/**
 * isConstrained defaults here to counting only false as constraining, while in work-runtime's
 * controller it is abstract.
 */
abstract class ReceiverRegistry(val tracker: Tracker, val reason: Int) {

    /** Says whether the tracked value keeps the work from running. */
    open fun isConstrained(value: Any?): Boolean = value == false

    abstract class Tracker {
        val lock = Any()
        val listeners = LinkedHashSet<StateSubscriber>()
        var currentState: Any? = null

        abstract fun readState(): Any?
        abstract fun startTracking()
        abstract fun stopTracking()

        /** The last subscriber to leave stops the tracking. */
        fun removeListener(subscriber: StateSubscriber) {
            synchronized(lock) {
                if (listeners.remove(subscriber) && listeners.isEmpty()) {
                    stopTracking()
                }
            }
        }
    }
}
