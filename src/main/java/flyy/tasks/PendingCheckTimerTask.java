/*
 * Timer task that enqueues a one-time WorkManager job for FlyyCheckSCPendingWorker each time it
 * fires. The WorkManager comes from a value held by the send-event worker inside the holder.
 */
package flyy.tasks;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;

import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.workers.FlyyCheckSCPendingWorker;
import velnenix.com.flyy.workers.FlyySendEventWorker;

public final class PendingCheckTimerTask extends TimerTask {

    public final SendEventWorkerHolder holder;

    public PendingCheckTimerTask(SendEventWorkerHolder holder) {
        this.holder = holder;
    }

    // Enqueues a one-off check of pending work
    @Override
    public void run() {
        FlyySendEventWorker worker = (FlyySendEventWorker) this.holder.d;
        // The job does not start until a connected network is available.
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(FlyyCheckSCPendingWorker.class);
        requestBuilder.setConstraints(constraints);
        TimeUnit unit = TimeUnit.MINUTES;
        // Retry delays grow linearly from one minute: about 1, 2 and then 3 minutes for successive
        // attempts.
        requestBuilder.setBackoffCriteria(BackoffPolicy.LINEAR, 1, unit);
        OneTimeWorkRequest workRequest = requestBuilder.build();
        // Plain enqueue, not unique work, so a repeating timer adds a separate job on every tick.
        FlyyHelper.getWorkManager(worker.a).enqueue(workRequest);
    }
}
