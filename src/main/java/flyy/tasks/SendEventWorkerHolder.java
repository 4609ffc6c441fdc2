/*
 * An immutable wrapper that hands one worker object to the send-event retry tasks. d is assigned
 * once in the constructor and never changes afterwards.
 */
package flyy.tasks;

/**
 * What the send-event retries run against: the FlyySendEventWorker whose event they resend
 * (EventCounterTask) or after whose event they check for pending scratch cards
 * (PendingCheckTimerTask). The worker sits in d.
 */
public final class SendEventWorkerHolder {

    /** The FlyySendEventWorker. */
    public final Object d;

    public SendEventWorkerHolder(Object worker) {
        this.d = worker;
    }
}
