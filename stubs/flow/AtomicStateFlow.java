// Stands in for kotlinx-coroutines' private StateFlowImpl state cell: the value (null kept as NULL_VALUE) and its atomic updater.
package flow;

import flowsupport.NullMarkers;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class AtomicStateFlow {
    public static final AtomicReferenceFieldUpdater<AtomicStateFlow, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(AtomicStateFlow.class, Object.class, "state");

    private volatile Object state;

    public AtomicStateFlow(Object initialState) {
        this.state = initialState != null ? initialState : NullMarkers.NULL_VALUE;
    }

    public boolean compareAndSet(Object expect, Object update) {
        // kotlinx wraps null and uses equals; here raw reference swap.
        return stateUpdater.compareAndSet(this, expect, update);
    }
}
