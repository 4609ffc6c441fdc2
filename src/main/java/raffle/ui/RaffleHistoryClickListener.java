/*
 * Opens the detail screen for the raffle stored as the clicked view's tag, passing its id, its
 * title and the adapter's currency label as extras. A raffle that is still live only shows a
 * message instead.
 */
package raffle.ui;

import android.content.Intent;
import android.view.View;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.raffle.FlyyRaffleHistoryListData;
import velnenix.com.flyy.views.raffle.FlyyRaffleHistoryDetailActivity;

public final class RaffleHistoryClickListener implements View.OnClickListener {

    public final RaffleHistoryAdapter adapter;

    public RaffleHistoryClickListener(RaffleHistoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Relies on the adapter having set the entry as the tag: any other tag throws
        // ClassCastException, and no tag throws NullPointerException.
        FlyyRaffleHistoryListData.HistoryData data = (FlyyRaffleHistoryListData.HistoryData) view.getTag();
        if (data.isLive()) {
            FlyyHelper.showMessage(this.adapter.activity, "Result yet to be announced");
            return;
        }
        Intent intent = new Intent(this.adapter.activity, FlyyRaffleHistoryDetailActivity.class);
        intent.putExtra("raffle_id", data.getId());
        intent.putExtra("raffle_title", data.getTitle());
        intent.putExtra("currency_label", this.adapter.currencyLabel);
        this.adapter.activity.startActivity(intent);
    }
}
