// Stand-in for WorkManager's foreground dispatcher statics (its log tag is package-private there) that the code
// names under this alias; the intent comes from the real dispatcher.
package foreground;

import android.content.Context;
import android.content.Intent;

import androidx.work.ForegroundInfo;
import androidx.work.Logger;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkGenerationalId;

public final class NotificationIntents {
    public static final String TAG = Logger.tagWithPrefix("SystemFgDispatcher");

    public static Intent startForegroundIntent(Context context, WorkGenerationalId id, ForegroundInfo info) {
        return SystemForegroundDispatcher.createStartForegroundIntent(context, id, info);
    }
}
