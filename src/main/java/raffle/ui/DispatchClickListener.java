/*
 * Click listener shared by several screens, where the action type fixed at construction chooses
 * how the stored target is cast and what a click does. Values 0 to 7 close a screen, forward a
 * view tag, open system settings, send stored messages, end an action mode or collapse a toolbar's
 * action view. Any other value cancels the target when its theme allows it. The target's runtime
 * type must match the action, or the cast throws ClassCastException.
 */
package raffle.ui;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.timepicker.h_2;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.views.raffle.FlyyRaffleHistoryDetailActivity;
import velnenix.com.flyy.views.raffle.FlyyRaffleHistoryListActivity;
import velnenix.com.flyy.views.survey.FlyySurveyFinalScreenFirst;
import velnenix.com.flyy.views.tournaments.FlyyTournamentHistoryActivity;

public final class DispatchClickListener implements View.OnClickListener {
    public final Object target;
    public final int actionType;

    public DispatchClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.actionType) {
            case 0:
                ((FlyyRaffleHistoryDetailActivity) this.target).finish();
                return;
            case 1:
                ((FlyyRaffleHistoryListActivity) this.target).finish();
                return;
            case 2:
                // The clicked view must carry an Integer tag under this key; a missing tag unboxes
                // null and throws NullPointerException.
                int intValue = (Integer) view.getTag(2131362878);
                h_2 handler = (h_2) this.target;
                handler.a(intValue);
                return;
            case 3:
                FlyySurveyFinalScreenFirst flyySurveyFinalScreenFirst = (FlyySurveyFinalScreenFirst) this.target;
                FlyyHelper.closeScreen(flyySurveyFinalScreenFirst.self);
                return;
            case 4:
                Intent intent = new Intent("android.settings.SETTINGS");
                ((FlyyTournamentHistoryActivity) this.target).startActivityForResult(intent, 121);
                return;
            case 5:
                m.h_2 host = (m.h_2) this.target;
                Message message;
                // Each of the three views has its own stored message. A copy is sent because a
                // dispatched Message is recycled, and the stored original must stay usable for
                // later clicks.
                if (view == host.i && (message = host.k) != null) {
                    message = Message.obtain(message);
                } else if (view == host.l_3 && (message = host.n) != null) {
                    message = Message.obtain(message);
                } else if (view == host.o && (message = host.q) != null) {
                    message = Message.obtain(message);
                } else {
                    message = null;
                }

                if (message != null) {
                    message.sendToTarget();
                }

                // Sent on every click of this kind, whether or not a matching message was found.
                host.F.obtainMessage(1, host.b).sendToTarget();
                return;
            case 6:
                ((androidx.appcompat.view.ActionMode) this.target).finish();
                return;
            case 7:
                ((Toolbar) this.target).collapseActionView();
                return;
            default:
                w6.f_2 dialog = (w6.f_2) this.target;
                if (dialog.k0 && dialog.isShowing()) {
                    // The theme attribute is looked up only once: l0 caches it and m0 records that
                    // the lookup is done.
                    if (!dialog.m0) {
                        TypedArray obtainStyledAttributes = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        // Defaults to true when the theme does not define the attribute, so the
                        // target cancels unless the theme says otherwise.
                        dialog.l0 = obtainStyledAttributes.getBoolean(0, true);
                        obtainStyledAttributes.recycle();
                        dialog.m0 = true;
                    }
                    if (dialog.l0) {
                        dialog.cancel();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
