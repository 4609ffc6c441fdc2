/*
 * Shows a list of transactions and turns the last row into a loading row while fewer entries are
 * loaded than totalCount. getItemViewType decides the kind per position, onCreateViewHolder builds
 * a TransactionHolder or LoadingHolder to match, and onBindViewHolder fills only transaction rows.
 * Rows that carry gift card data become clickable, and a pendingClick flag given to the
 * constructor fires one such click automatically on the first gift card row bound.
 */
package app.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyMyGiftCardData;
import velnenix.com.flyy.model.FlyyTransaction;
import velnenix.com.flyy.model.FlyyWalletData;
import velnenix.com.flyy.views.FlyyAllTransactionActivity;

public class TransactionAdapter extends RecyclerView.Adapter {
    public final FlyyAllTransactionActivity activity;
    public final List transactions;
    /**
     * Fixed view type ids shared by getItemViewType and onCreateViewHolder.
     */
    public final int transactionType = 33;
    public final int loadMoreType = 34;
    /**
     * Taken from the constructor's id argument and compared with the list size to decide whether
     * the last row is a loading row.
     */
    public final int totalCount;

    public final FlyyWalletData walletData;
    /**
     * Not final, because it is cleared after the one automatic click so that later binds don't
     * repeat it.
     */
    public boolean pendingClick;

    public TransactionAdapter(FlyyAllTransactionActivity a, List l, int id, boolean pendingClic, FlyyWalletData walletDat) {
        activity = a;
        transactions = l;
        totalCount = id;
        pendingClick = pendingClic;
        walletData = walletDat;
    }

    @Override
    public int getItemCount() {
        // The count equals the list size; a loading row takes the last slot rather than adding
        // one.
        return transactions.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 20 loaded with totalCount 45 makes position 19 a loading row, so the
        // transaction at 19 is not drawn; once all 45 are loaded, every position is a transaction.
        if (position == (transactions.size() - 1) && transactions.size() < totalCount) {
            return loadMoreType;
        } else {
            return transactionType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // The type is recomputed from the position rather than read from the holder; loading rows
        // bind nothing.
        int type = getItemViewType(pos);
        if (type == transactionType) {
            TransactionHolder transactionHolder = (TransactionHolder) holder;
            FlyyTransaction transaction = (FlyyTransaction) transactions.get(pos);
            if (transaction != null) {
                // The title prefers the message and falls back to the credit type when the message
                // is null or empty.
                if (transaction.getMessage() != null && transaction.getMessage().length() > 0) {
                    transactionHolder.titleText.setText(transaction.getMessage());
                } else {
                    transactionHolder.titleText.setText(transaction.getCreditType());
                }

                // Reference order: '#' plus the reference if it is non-empty, else the credit type
                // unchanged when it already contains '#', else '#' plus the id; gift card rows
                // overwrite this below.
                if (transaction.getReference() != null && transaction.getReference().length() > 0) {
                    transactionHolder.referenceText.setText("#" + transaction.getReference());
                } else {
                    if (transaction.getCreditType() != null && transaction.getCreditType().contains("#")) {
                        transactionHolder.referenceText.setText(transaction.getCreditType());
                    } else {
                        transactionHolder.referenceText.setText("#" + transaction.getId());
                    }
                }

                // Earned amounts are green with a plus sign and others red with a minus sign; both
                // format the value with the prize type.
                if (transaction.isEarned()) {
                    transactionHolder.amountText.setTextColor(activity.getResources().getColor(R.color.mv2_app_green_color));
                    transactionHolder.amountText.setText("+ " + FlyyHelper.formatRewardValue(transaction.getValue(), transaction.getPrizeType()));
                } else {
                    transactionHolder.amountText.setText("- " + FlyyHelper.formatRewardValue(transaction.getValue(), transaction.getPrizeType()));
                    transactionHolder.amountText.setTextColor(activity.getResources().getColor(R.color.app_red));
                }

                // Gift card rows show the card's ref number, are tagged with the card data and get
                // click action 3.
                if (transaction.getGiftCardData() != null) {
                    transactionHolder.referenceText.setText("#" + transaction.getGiftCardData().getRefNumber());
                    FlyyMyGiftCardData cardData = transaction.getGiftCardData();
                    View.OnClickListener goToGiftCardData = new ClickActionListener(this, false, 3);
                    transactionHolder.itemView.setTag(cardData);
                    transactionHolder.itemView.setOnClickListener(goToGiftCardData);
                    // performClick runs the listener at once during binding; clearing the flag
                    // means only the first gift card row bound gets the automatic click.
                    if (pendingClick) {
                        transactionHolder.itemView.performClick();
                        pendingClick = false;
                    }
                } else {
                    // The tag and listener are cleared for other rows because a recycled holder
                    // may still carry a gift card row's click.
                    transactionHolder.itemView.setTag(null);
                    transactionHolder.itemView.setOnClickListener(null);
                }
                try {
                    // The creation time is parsed with an English-locale pattern that expects
                    // milliseconds and a numeric zone offset, then redisplayed in US locale with a
                    // 12-hour clock and an AM/PM marker.
                    SimpleDateFormat sdfinTimeDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH);
                    Date td = sdfinTimeDate.parse(transaction.getCreatedAt());
                    long dateInMillis = td.getTime();
                    transactionHolder.dateText.setText(new SimpleDateFormat("dd MMM yy, hh:mm a", Locale.US).format(new Date(dateInMillis)));
                } catch (ParseException p) {
                    p.printStackTrace();
                    // An unparseable time shows a fixed fallback phrase instead of a date.
                    transactionHolder.dateText.setText("some time ago");
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        // The int argument is the view type; only the two ids produced by getItemViewType reach
        // here.
        if (pos == transactionType) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            View v = inflater.inflate(R.layout.mv2_item_transaction, parent, false);
            TransactionHolder holder = new TransactionHolder(v);
            holder.titleText = (TextView) v.findViewById(R.id.titleText);
            holder.amountText = (TextView) v.findViewById(R.id.amountText);
            holder.referenceText = (TextView) v.findViewById(R.id.referenceText);
            holder.dateText = (TextView) v.findViewById(R.id.dateText);
            LinearLayout cardLayout = (LinearLayout) v.findViewById(R.id.transactionLayout);
            // All four TextViews must be assigned before styleLabel runs, since it sets the
            // typeface on every one of them.
            holder.styleLabel(holder.titleText);
            holder.styleLabel(holder.amountText);
            holder.styleLabel(holder.referenceText);
            holder.styleLabel(holder.dateText);
            FlyyHelper.applyDarkThemeCardColor(cardLayout, "_flyy_sp_current_dark_theme_offers_card_bg_color");
            return holder;
        } else if (pos == loadMoreType) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            View v = inflater.inflate(R.layout.mv2_loading, parent, false);
            LoadingHolder holder = new LoadingHolder(v);
            ProgressBar progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
            return holder;
        } else {
            return null;
        }
    }
}
