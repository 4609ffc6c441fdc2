/*
 * Handles taps on poll, survey and trivia cards: it sends a FlyyUIEvent named by type with the
 * card's title text, then opens FlyyPSTListActivity. The list screen receives the offer's type
 * code, not type, so the event name and the screen's mode come from separate values.
 */
package app.holder;

import android.content.Intent;
import android.view.View;

import app.garririx.ui.DebouncedClickListener;
import velnenix.com.flyy.model.FlyyOffers;
import velnenix.com.flyy.model.FlyyUIEvent;
import velnenix.com.flyy.views.FlyyPSTListActivity;

public final class PsCardClickListener extends DebouncedClickListener {
    public final int type;
    public final PollViewHolder holder;
    public final FlyyOffers offer;

    /**
     * Passes 1 and 1000L to the superclass, the same values the card listener uses.
     */
    public PsCardClickListener(PollViewHolder pollViewHolder, FlyyOffers flyyOffers, int i) {
        super(1, 1000L);
        this.type = i;
        this.holder = pollViewHolder;
        this.offer = flyyOffers;
    }

    @Override
    public void onSafeClick(View view) {
        android.content.Intent intent;
        // 0 = poll, 1 = survey, anything else = trivia
        String eventName;
        switch (this.type) {
            case 0:
                eventName = "poll_card_clicked";
                break;
            case 1:
                eventName = "survey_card_clicked";
                break;
            default:
                eventName = "trivia_card_clicked";
                break;
        }
        new FlyyUIEvent((Integer) null, this.holder.titleTextView.getText().toString(), eventName).sendCallback();
        intent = new android.content.Intent(this.holder.cardLayout.getContext(), FlyyPSTListActivity.class);
        intent.putExtra("ps_type", this.offer.getOfferTypeCode());
        this.holder.cardLayout.getContext().startActivity(intent);
    }
}
