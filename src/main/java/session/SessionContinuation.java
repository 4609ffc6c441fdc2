/*
 * Coroutine frame for ReceiverRegistry.collectSubscribers: it stores that method's iterator, maps,
 * lock and current item between suspensions. When the coroutine resumes, invokeSuspend records the
 * result and calls collectSubscribers again with this same frame.
 */
package session;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of {@link ReceiverRegistry#collectSubscribers}.
 */
public final class SessionContinuation extends ContinuationImpl {
    public Iterator iterator;
    public Map pending;
    public Object current;
    public kotlinx.coroutines.sync.Mutex lock;
    public SubscriberKey owner;
    public Map values;
    public Object result;
    /**
     * Records the resume point; the top bit is set by invokeSuspend, so code that reads label must
     * allow for it.
     */
    public int label;
    public final ReceiverRegistry registry;

    public SessionContinuation(ReceiverRegistry receiverRegistry, ContinuationImpl continuation) {
        super(continuation);
        this.registry = receiverRegistry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // The frame passes itself as the continuation, so collectSubscribers continues from its
        // saved fields instead of starting over.
        return this.registry.collectSubscribers(this);
    }
}
