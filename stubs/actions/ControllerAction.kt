// Stand-in for the optimized build's merged lambda class of androidx.work BaseConstraintController:
// kind 1 is track's awaitClose block, which removes the subscriber from the owner's tracker.
package actions

import app.state.ReceiverRegistry
import app.state.StateSubscriber

class ControllerAction(val kind: Int, val owner: ReceiverRegistry, val subscriber: StateSubscriber) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> owner.tracker.removeListener(subscriber)
        }
    }
}
