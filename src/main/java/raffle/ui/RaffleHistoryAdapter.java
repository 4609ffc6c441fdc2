/*
 * Shows past raffles in a RecyclerView, one card per entry. onCreateViewHolder inflates the row,
 * caches its child views in a RaffleHistoryViewHolder and applies typefaces and theme colours once
 * per holder. onBindViewHolder then fills in the title, the month and day taken from the entry's
 * date, and the live or finished state. The activity, items and currencyLabel fields are set from
 * outside, and RaffleHistoryClickListener reads them when a card is clicked.
 */
package raffle.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.raffle.FlyyRaffleHistoryListData;
import velnenix.com.flyy.views.raffle.FlyyRaffleHistoryListActivity;

public final class RaffleHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Serves as the inflation context and, through RaffleHistoryClickListener, starts the detail
     * screen, so it must be set before the first layout pass.
     */
    public FlyyRaffleHistoryListActivity activity;
    public List<FlyyRaffleHistoryListData.HistoryData> items;
    /**
     * Passed unchanged to the detail screen as the currency_label extra.
     */
    public String currencyLabel;

    @Override
    public int getItemCount() {
        List<FlyyRaffleHistoryListData.HistoryData> list = this.items;
        // A null list counts as empty instead of failing.
        return list != null ? list.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.activity).inflate(2131558487, viewGroup, false);
        RaffleHistoryViewHolder raffleHistoryViewHolder = new RaffleHistoryViewHolder(inflate);
        raffleHistoryViewHolder.cardLayout = (LinearLayout) inflate.findViewById(2131362431);
        raffleHistoryViewHolder.monthText = (TextView) inflate.findViewById(2131363021);
        raffleHistoryViewHolder.dayText = (TextView) inflate.findViewById(2131363013);
        raffleHistoryViewHolder.titleText = (TextView) inflate.findViewById(2131363050);
        raffleHistoryViewHolder.divider = inflate.findViewById(2131362103);
        raffleHistoryViewHolder.hiddenLabel = (TextView) inflate.findViewById(2131363117);
        raffleHistoryViewHolder.liveContainer = (LinearLayout) inflate.findViewById(2131362513);
        raffleHistoryViewHolder.statusIcon = (ImageView) inflate.findViewById(2131361902);
        raffleHistoryViewHolder.monthText.setTypeface(FlyyHelper.primaryTypeface);
        raffleHistoryViewHolder.dayText.setTypeface(FlyyHelper.primaryTypeface);
        raffleHistoryViewHolder.titleText.setTypeface(FlyyHelper.primaryTypeface);
        raffleHistoryViewHolder.hiddenLabel.setTypeface(FlyyHelper.secondaryTypeface);
        ((TextView) inflate.findViewById(2131363234)).setTypeface(FlyyHelper.secondaryTypeface);
        FlyyHelper.applyTextStyle(raffleHistoryViewHolder.monthText);
        FlyyHelper.applyViewColor(raffleHistoryViewHolder.cardLayout, "_flyy_sp_current_dark_theme_offers_card_bg_color");
        FlyyHelper.applyTextColor(raffleHistoryViewHolder.titleText, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyTextColor((TextView) inflate.findViewById(2131363234), "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyViewColor(raffleHistoryViewHolder.statusIcon, "_flyy_sp_current_dark_theme_labels_text_color");
        return raffleHistoryViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        RaffleHistoryViewHolder holder2 = (RaffleHistoryViewHolder) holder;
        FlyyRaffleHistoryListData.HistoryData itemData = (FlyyRaffleHistoryListData.HistoryData) this.items.get(i);
        holder2.titleText.setText(String.valueOf(itemData.getTitle()));
        // The date is parsed as year-month-day and formatted in UTC with English month names, so
        // the text does not shift with the device's time zone or locale. The month view gets a
        // three-letter month plus the year, and the day view gets a two-digit day.
        try {
            TextView textView = holder2.monthText;
            String ldDate = itemData.getLdDate();
            TimeZone timeZone = TimeZone.getTimeZone("UTC");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);
            simpleDateFormat.setTimeZone(timeZone);
            simpleDateFormat2.setTimeZone(timeZone);
            textView.setText(simpleDateFormat2.format(simpleDateFormat.parse(ldDate)));
            TextView textView2 = holder2.dayText;
            String ldDate2 = itemData.getLdDate();
            TimeZone timeZone2 = TimeZone.getTimeZone("UTC");
            SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("dd", Locale.ENGLISH);
            simpleDateFormat3.setTimeZone(timeZone2);
            simpleDateFormat4.setTimeZone(timeZone2);
            textView2.setText(simpleDateFormat4.format(simpleDateFormat3.parse(ldDate2)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Both branches set both views because holders are reused: a live entry shows the live
        // container, and a finished one shows the status icon.
        if (itemData.isLive()) {
            holder2.liveContainer.setVisibility(View.VISIBLE);
            holder2.statusIcon.setVisibility(View.GONE);
        } else {
            holder2.liveContainer.setVisibility(View.GONE);
            holder2.statusIcon.setVisibility(View.VISIBLE);
        }
        // The tag carries the entry to RaffleHistoryClickListener, which reads it back on click.
        holder2.cardLayout.setTag(itemData);
        holder2.cardLayout.setOnClickListener(new RaffleHistoryClickListener(this));
        holder2.hiddenLabel.setVisibility(View.GONE);
    }
}
