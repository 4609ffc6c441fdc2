/*
 * Runnable that resends a named event and counts attempts in shared preferences under the supplied
 * key. It reads the count from the worker's preferences through the holder, writes the new count
 * through the supplied editor, commits it, then sends. Both branches of the kind switch run
 * identical steps.
 */
package flyy.tasks;

import android.content.SharedPreferences;

import app.rewards.sdk.RewardsManager;

import velnenix.com.flyy.workers.FlyySendEventWorker;

public final class EventCounterTask implements Runnable {

    public final int kind;
    public final SendEventWorkerHolder eventChannel;
    public final SharedPreferences.Editor editor;
    public final String eventKey;
    public final String eventName;

    public EventCounterTask(SendEventWorkerHolder channel, String dataStoreKey, SharedPreferences.Editor editor, String eventName, int kind) {
        this.kind = kind;
        this.eventChannel = channel;
        this.eventKey = dataStoreKey;
        this.editor = editor;
        this.eventName = eventName;
    }

    // Resends the event, at most nine times per key
    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                SharedPreferences sharedPreferences = ((FlyySendEventWorker) this.eventChannel.d).b;
                String key = this.eventKey;
                // A missing key reads as 0, so the first run stores 1. A stored 8 becomes 9 and
                // the event is still sent; the next run reads 9 and returns without sending.
                int attempts = sharedPreferences.getInt(key, 0);
                if (attempts >= 9) {
                    return;
                }
                int nextAttempts = attempts + 1;
                // The count is read from the worker's preferences but written through this editor.
                // Both must refer to the same preferences file for the limit to take effect.
                this.editor.putInt(key, nextAttempts);
                // commit writes synchronously, so the new count is stored before the send starts.
                this.editor.commit();
                // The preference key is also passed as the first argument to sendEvent.
                RewardsManager.sendEvent(key, this.eventName);
                break;
            // Any kind other than 0 runs the same steps as kind 0.
            default:
                SharedPreferences sharedPreferences2 = ((FlyySendEventWorker) this.eventChannel.d).b;
                String key2 = this.eventKey;
                int attempts2 = sharedPreferences2.getInt(key2, 0);
                if (attempts2 >= 9) {
                    return;
                }
                int nextAttempts2 = attempts2 + 1;
                this.editor.putInt(key2, nextAttempts2);
                this.editor.commit();
                RewardsManager.sendEvent(key2, this.eventName);
                break;
        }
    }
}
