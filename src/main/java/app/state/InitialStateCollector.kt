/*
 * Streams a tracker's state into one producer scope. Registering the subscriber, reading the
 * initial state and starting tracking for the first subscriber, and delivering the current state
 * all happen under tracker.lock, so two collectors registering together cannot both see a size of
 * 1.
 */
package app.state

import actions.ControllerAction

import kotlinx.coroutines.channels.ProducerScope

import androidx.work.Logger as Logger2

import kotlinx.coroutines.channels.awaitClose

import tracking.TRACKER_TAG

class InitialStateCollector(val owner: ReceiverRegistry) {

    suspend fun collect(scope: ProducerScope<Any?>) {
        val subscriber = StateSubscriber(owner, scope)
        val tracker = owner.tracker
        // The first subscriber reads the initial state and starts tracking
        synchronized(tracker.lock) {
            if (tracker.listeners.add(subscriber)) {
                if (tracker.listeners.size == 1) {
                    tracker.currentState = tracker.readState()
                    Logger2.get().debug(TRACKER_TAG, tracker.javaClass.simpleName + ": initial state = " + tracker.currentState)
                    tracker.startTracking()
                }
                subscriber.onStateChanged(tracker.currentState)
            }
        }
        // Suspends until the channel is closed or cancelled, then runs the ControllerAction as the
        // close handler.
        scope.awaitClose(ControllerAction(1, owner, subscriber))
    }
}
