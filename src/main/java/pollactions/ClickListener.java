/*
 * Handles both footer buttons of the poll screen in one class, choosing the action by kind and
 * reading the poll data held by the activity.
 */
package pollactions;

import android.view.View;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.views.polls.FlyyPollsActivity;

/** The poll's footer buttons: 0 shares the poll's share text, 1 opens its deeplink. */
public final class ClickListener implements View.OnClickListener {
    public final FlyyPollsActivity activity;
    public final int kind;

    public ClickListener(FlyyPollsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Before the poll has loaded there is no data, so a tap does nothing.
        if (activity.questionsData == null) {
            return;
        }
        if (kind == 0) {
            // Any kind other than 0 goes to the deeplink branch. The share passes an empty string
            // as its first text argument.
            FlyyHelper.shareText(activity, "", activity.questionsData.getShareLinkText());
        } else {
            FlyyHelper.openDeeplink(activity, activity.questionsData.getDeeplink());
        }
    }
}
