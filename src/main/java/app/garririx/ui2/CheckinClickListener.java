package app.garririx.ui2;

import android.os.Handler;
import android.view.View;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyUIEvent;
import velnenix.com.flyy.views.FlyyCheckinActivity;

/**
 * Click handler for {@code FlyyCheckinActivity}: {@code kind} 0 closes the
 * screen, any other kind performs the check-in action.
 */
public final class CheckinClickListener implements View.OnClickListener {

    public final int kind;
    public final FlyyCheckinActivity activity;

    public CheckinClickListener(FlyyCheckinActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // checkin must be set before any click of a kind other than 0, because its fields are read
        // without a null check.
        FlyyCheckinActivity screen = activity;
        switch (kind) {
            case 0 ->
            {
                Handler handler = FlyyCheckinActivity.handler;
                screen.finish();
            }
            default -> {
                // Report the click, then check in directly or open the deeplink
                // when the check-in belongs to an event.
                new FlyyUIEvent(
                        screen.checkin.getId(),
                        screen.checkin.getTitle(),
                        "detail_checkin_clicked").sendCallback();
                // The click is reported first in both branches. A null event id means a plain
                // check-in done in place; otherwise the check-in's deeplink is opened.
                if (screen.checkin.getEventId() ==  null)
                    FlyyHelper.performCheckin(
                            screen.activity, screen.contentLayout, screen.checkin,
                            screen.actionButton, screen.statusText);
                else
                    FlyyHelper.openDeeplink(
                            screen.activity,
                            screen.checkin.getDeeplink());
            }
        }
    }
}
