// Stand-in for the ConstraintListener object that androidx.work BaseConstraintController.track creates
// inside its callbackFlow (an anonymous class in the served jar).
package app.state

import androidx.work.impl.constraints.ConstraintsState
import kotlinx.coroutines.channels.ProducerScope

class StateSubscriber(val owner: ReceiverRegistry, val scope: ProducerScope<Any?>) {

    /** Sends ConstraintsNotMet with the owner's reason when the value constrains, else ConstraintsMet. */
    fun onStateChanged(value: Any?) {
        val state = if (owner.isConstrained(value)) ConstraintsState.ConstraintsNotMet(owner.reason)
        else ConstraintsState.ConstraintsMet
        scope.channel.trySend(state)
    }
}
