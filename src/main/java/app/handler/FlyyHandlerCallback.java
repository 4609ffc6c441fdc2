/*
 * Routes messages posted to a screen's Handler. The kind picks which messages are handled, and
 * target is cast to that kind's activity only when such a message arrives.
 */
package app.handler;

import android.os.Handler;
import android.os.Message;

import velnenix.com.flyy.views.FlyyPSTListActivity;

/**
 * Messages to a screen's handler. Kind 2 is the poll/survey/trivia list: message 98980, which a
 * row's countdown sends when the last running item has ended, reloads the list from the server.
 */
public final class FlyyHandlerCallback implements Handler.Callback {
    public final Object target;
    public final int kind;

    public FlyyHandlerCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (kind == 2 && message.what == 98980) {
            FlyyPSTListActivity activity = (FlyyPSTListActivity) target;
            if (!activity.isFinishing()) {
                activity.loadItems();
            }
            // The message counts as handled even when a finishing activity skips the reload.
            return true;
        }
        // False lets the Handler run its own handleMessage for every other message or kind.
        return false;
    }
}
