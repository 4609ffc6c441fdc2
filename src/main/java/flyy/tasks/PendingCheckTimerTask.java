package flyy.tasks;

import B4.r_2;

import J3.d_2;
import J3.x_2;

import S3.i_2;
import S3.q_2;

import T3.f_2;

import if_.j_2;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.workers.FlyyCheckSCPendingWorker;
import velnenix.com.flyy.workers.FlyySendEventWorker;

/**
 * Runs on the owning Timer's background thread, not the main thread
 */
public final class PendingCheckTimerTask extends TimerTask {

    public final i_2 holder;

    public PendingCheckTimerTask(i_2 holder) {
        this.holder = holder;
    }

    // Enqueues a one-off check of pending work
    @Override
    public void run() {
        // holder.d must be a FlyySendEventWorker, or this throws ClassCastException before
        // anything is enqueued
        FlyySendEventWorker worker = (FlyySendEventWorker) this.holder.d;
        Object sharedRequest = f_2.b;
        LinkedHashSet triggerSet = new LinkedHashSet<>();
        f_2 networkRequest = new f_2(null);
        Set triggers = j_2.a1(triggerSet);
        d_2 constraints = new d_2(networkRequest, 2, false, false, false, false, -1L, -1L, triggers);
        r_2 requestBuilder = new r_2(FlyyCheckSCPendingWorker.class);
        ((q_2) requestBuilder.c).j = constraints;
        TimeUnit unit = TimeUnit.MINUTES;
        requestBuilder.k();
        // A new request is built on every run; nothing here checks for one already enqueued
        x_2 workRequest = requestBuilder.c();
        FlyyHelper.getWorkManager(worker.a).b(workRequest);
    }
}
