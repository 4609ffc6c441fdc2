/*
 * Opens the deep link of one bonanza event when its view is clicked, with repeat clicks filtered
 * by the debounced base class.
 */
package app.garririx.dispatch;

import android.view.View;

import java.util.List;

import app.garririx.ui.DebouncedClickListener;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.bonanza.FlyyBonanzaEvent;
import velnenix.com.flyy.views.quiz.FlyyBonanzaContestActivity;

/**
 * Opens the deep link of the bonanza event at {@code position}; clicks are
 * debounced by {@link DebouncedClickListener}.
 */
public final class DeepLinkClickListener extends DebouncedClickListener {

    public final FlyyBonanzaContestActivity activity;
    public final List events;
    public final int position;

    public DeepLinkClickListener(FlyyBonanzaContestActivity activity, List events, int position) {
        // Configures the base class with 1 and 1000 ms, the same pair that QuizShareClickListener
        // uses for its action 1.
        super(1, 1000L);
        this.activity = activity;
        this.events = events;
        this.position = position;
    }

    @Override
    public void onSafeClick(View v) {
        // The event is looked up at click time, so the position must still be in range or get
        // throws; an event without a deep link does nothing.
        if (((FlyyBonanzaEvent) events.get(position)).getDeepLink() != null) {
            FlyyHelper.openDeepLink(activity.context, ((FlyyBonanzaEvent) events.get(position)).getDeepLink());
        }
    }
}
