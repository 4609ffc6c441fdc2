/*
 * Renders a list of offers as one of four card kinds: scratched, available, upcoming or message
 * history. getItemViewType picks the kind from each offer's scratched and available-now flags and
 * from displayMode, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * it. The type ids, inflater, activity, offers and displayMode are public fields that the owner
 * must set before the list binds. The type ids must be distinct, because each dispatch compares
 * against them in a fixed order and the first match wins. Click listeners get the adapter plus an
 * action code of 0, 1 or 2.
 */
package app.holder;

import android.app.Dialog;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyUserOffer;
import velnenix.com.flyy.model.FlyyVoucher;
import velnenix.com.flyy.views.FlyyRewardsActivity;

public final class RewardsAdapter extends RecyclerView.Adapter {

    public static OfferCache instance;
    public LayoutInflater inflater;
    public FlyyRewardsActivity activity;
    public List offers;
    public int scratchedType;
    public int availableType;
    public int upcomingType;
    public int messageType;
    public Dialog dialog;
    public int displayMode;

    @Override
    public int getItemCount() {
        // A null offers list counts as empty instead of throwing.
        return offers != null ? offers.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so an item's id changes if the list is reordered or an
        // earlier item is removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an unscratched offer that is not available now gives upcomingType, while a
        // scratched one gives messageType only when displayMode is 2 and scratchedType for any
        // other mode.
        FlyyUserOffer offer = (FlyyUserOffer) offers.get(position);
        if (offer.getScratched())
        {
            // display mode 2 shows scratched offers as history cards
            if (displayMode==1)
                return scratchedType;
            else if (displayMode==2)
                return messageType;
            else
                return scratchedType;
        }
        else
        {
            if (offer.getAvailableNow())
                return availableType;
            else
                return upcomingType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        final FlyyUserOffer offer = (FlyyUserOffer)offers.get(pos);
        // The scratched and available branches first hide both expiry badges, because holders are
        // recycled and a badge shown for an earlier offer would otherwise stay visible.
        if (holder.getItemViewType() == scratchedType)
        {
            ((ScratchedOfferHolder)holder).expiredBadge.setVisibility(View.GONE);
            ((ScratchedOfferHolder)holder).expiringBadge.setVisibility(View.GONE);
            ((ScratchedOfferHolder)holder).root.setTag(offer);
            ((ScratchedOfferHolder)holder).root.setOnClickListener(new OfferClickListener(this, 0));
            // Rewards other than stamps and vouchers are shown by their value; the type check
            // ignores case, so VOUCHERS also takes the titled branch below.
            if (!(offer.getRewardType().equalsIgnoreCase("stamps") || offer.getRewardType().equalsIgnoreCase("vouchers")))
            {
                // A zero value is a losing scratch: the placeholder image and a consolation line
                // replace the formatted amount, and no expiry badge is checked.
                if (offer.getOfferValue() == 0) {
                    ((ScratchedOfferHolder)holder).title.setText("Better luck next time");
                    FlyyHelper.loadImageResource(activity, R.drawable.placeholder_square, ((ScratchedOfferHolder)holder).image);
                } else {
                    FlyyHelper.loadImageResource(activity, R.drawable.mv2_sf_logo, ((ScratchedOfferHolder)holder).image);
                    ((ScratchedOfferHolder)holder).title.setText(FlyyHelper.formatRewardValue(offer.getOfferValue(), offer.getRewardType()));
                    // Expiry for these value rewards comes from getScData, not getVoucher; expired
                    // is tested first, so at most one badge shows.
                    FlyyVoucher v = offer.getScData();
                    if (v != null){
                        if (v.isExpired())
                            ((ScratchedOfferHolder)holder).expiredBadge.setVisibility(View.VISIBLE);
                        else if (v.isExpiring())
                            ((ScratchedOfferHolder)holder).expiringBadge.setVisibility(View.VISIBLE);
                    }
                }
                // A non-empty reward logo is loaded into the same ImageView after the default
                // image chosen above.
                if (offer.getRewardLogo() != null && offer.getRewardLogo().length() > 0) {
                    FlyyHelper.loadImageUrl(activity, offer.getRewardLogo(), ((ScratchedOfferHolder)holder).image);
                }
            }
            else if (offer.getRewardTitle() != null)
            {
                ((ScratchedOfferHolder)holder).title.setText(offer.getRewardTitle());
                // Only vouchers check expiry here, and they read it from getVoucher; stamps with a
                // title show no badge.
                if (offer.getRewardType().equalsIgnoreCase("vouchers")){
                    FlyyVoucher v = offer.getVoucher();
                    if (v != null){
                        if (v.isExpired())
                            ((ScratchedOfferHolder)holder).expiredBadge.setVisibility(View.VISIBLE);
                        else if (v.isExpiring())
                            ((ScratchedOfferHolder)holder).expiringBadge.setVisibility(View.VISIBLE);
                    }
                }
                if (offer.getRewardLogo() != null)
                {
                    FlyyHelper.loadImageUrl(activity, offer.getRewardLogo(), ((ScratchedOfferHolder)holder).image);
                }
            }
            else
            {
                ((ScratchedOfferHolder)holder).title.setText("WON");
                // Stamps or vouchers without a title reach this branch and show the fixed WON
                // label set above, plus the logo when one exists.
                if (offer.getRewardLogo() != null)
                {
                    FlyyHelper.loadImageUrl(activity, offer.getRewardLogo(), ((ScratchedOfferHolder)holder).image);
                }
            }
            // The processing overlay is set both ways so a recycled card never keeps it from an
            // earlier offer.
            if (offer.isProcessing())
            {
                ((ScratchedOfferHolder)holder).processingView.setVisibility(View.VISIBLE);
            }
            else
            {
                ((ScratchedOfferHolder)holder).processingView.setVisibility(View.GONE);
            }
        }
        else if (holder.getItemViewType() == availableType)
        {
            ((LockedOfferHolder)holder).expiredBadge.setVisibility(View.GONE);
            ((LockedOfferHolder)holder).expiringBadge.setVisibility(View.GONE);
            ((LockedOfferHolder)holder).lockedText.setText("");
            // Dark theme reads the lock and stamp tints from theme keys, light theme from the
            // highlight and unhighlight colors; Color.parseColor throws IllegalArgumentException
            // if a returned string is not a valid color.
            if (FlyyHelper.isDarkTheme(activity))
            {
                FlyyHelper.applyDarkTheme(((LockedOfferHolder)holder).root, "_flyy_sp_current_dark_theme_heading_text_color");
                int highlightColor = Color.parseColor(FlyyHelper.getThemeColor(activity, "_flyy_sp_current_dark_theme_sc_bg_color"));
                ((LockedOfferHolder)holder).lockIcon.setColorFilter(highlightColor);
                int unhighlightColor = Color.parseColor(FlyyHelper.getThemeColor(activity, "_flyy_sp_current_dark_theme_sc_inner_color"));
                ((LockedOfferHolder)holder).stampIcon.setColorFilter(unhighlightColor);
            }
            else
            {
                FlyyHelper.applyLightTheme(((LockedOfferHolder)holder).root);
                int highlightColor = Color.parseColor(FlyyHelper.getHighlightColor(activity));
                ((LockedOfferHolder)holder).lockIcon.setColorFilter(highlightColor);
                int unhighlightColor = Color.parseColor(FlyyHelper.getUnhighlightColor(activity));
                ((LockedOfferHolder)holder).stampIcon.setColorFilter(unhighlightColor);
            }
            ((LockedOfferHolder)holder).root.setTag(offer);

            // Vouchers only get expiry badges, read from getVoucher; other rewards use getScData
            // and can also be locked, which changes lockedText.
            if (offer.getRewardType().equalsIgnoreCase("vouchers"))
            {
                FlyyVoucher v = offer.getVoucher();
                if (v != null){
                    if (v.isExpired())
                        ((LockedOfferHolder)holder).expiredBadge.setVisibility(View.VISIBLE);
                    else if (v.isExpiring())
                        ((LockedOfferHolder)holder).expiringBadge.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                FlyyVoucher v = offer.getScData();
                // A locked offer shows its unlock message at 12sp in lockedText, which was cleared
                // to empty above for offers that are not locked.
                if (offer.isLocked()) {
                    ((LockedOfferHolder)holder).expiredBadge.setVisibility(View.GONE);
                    ((LockedOfferHolder)holder).lockedText.setText(offer.getUnlockMessage());
                    ((LockedOfferHolder)holder).lockedText.setTextSize(12f);
                }
                // An expired scData overrides the locked message. Example: a locked offer whose
                // scData is expired ends with the text EXPIRED at 18sp and the expired badge
                // visible.
                if (v != null){
                    if (v.isExpired())
                    {
                        ((LockedOfferHolder)holder).expiredBadge.setVisibility(View.VISIBLE);
                        ((LockedOfferHolder)holder).lockedText.setTextSize(18f);
                        ((LockedOfferHolder)holder).lockedText.setText("EXPIRED");
                    }
                    else if (v.isExpiring())
                        ((LockedOfferHolder)holder).expiringBadge.setVisibility(View.VISIBLE);
                }
            }

            ((LockedOfferHolder)holder).root.setOnClickListener(new OfferClickListener(this, 1));
        }
        else if (holder.getItemViewType() == upcomingType)
        {
            // Upcoming cards get the light styling first and then the dark-theme background pass;
            // they receive the offer tag but no click listener.
            FlyyHelper.applyLightTheme(((RewardsPageHolder)holder).root);
            FlyyHelper.applyDarkThemeBackground(((RewardsPageHolder)holder).root, "_flyy_sp_current_dark_theme_shadow_bg_color");
            int highlightColor = Color.parseColor(FlyyHelper.getHighlightColor(activity));
            ((RewardsPageHolder)holder).leftIcon.setColorFilter(highlightColor);
            int unhighlightColor = Color.parseColor(FlyyHelper.getUnhighlightColor(activity));
            ((RewardsPageHolder)holder).rightIcon.setColorFilter(unhighlightColor);

            String date = FlyyHelper.formatAvailableDate(offer.getOfferAvailableFrom());
            ((RewardsPageHolder)holder).dateText.setText(date);

            ((RewardsPageHolder)holder).root.setTag(offer);
        }
        else if (holder.getItemViewType() == messageType)
        {
            ((HistoryPageHolder)holder).root.setTag(offer);
            // History cards use click action code 2, scratched cards use 0 and available cards use
            // 1.
            OfferClickListener history = new OfferClickListener(this, 2);
            ((HistoryPageHolder)holder).root.setOnClickListener(history);

            String message = offer.getOfferMessage();
            ((HistoryPageHolder)holder).messageText.setText(message);

            String date = new String();
            // A missing creation time leaves the date blank.
            if (offer.getCreatedAt() == null) {
                date = "";
            }
            else
            {
                try
                {
                    // Parsing pins Locale.ENGLISH and expects milliseconds plus a numeric zone
                    // offset such as +0000.
                    SimpleDateFormat sdfinTimeDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH);
                    Date rewardDate = sdfinTimeDate.parse(offer.getCreatedAt());
                    // The output pattern uses the device's default locale, so month abbreviations
                    // follow it; the comma is then swapped for an apostrophe, giving the day, the
                    // month abbreviation, then an apostrophe before the two-digit year.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd MMM,yy");
                    date = (sdf.format(rewardDate)).replaceAll(",", "'");
                }
                catch (ParseException p)
                {
                    // A creation time that fails to parse is shown as received instead of being
                    // dropped.
                    date = offer.getCreatedAt();
                    p.toString();
                }
            }

            ((HistoryPageHolder)holder).dateText.setText(date);

            // Value, title and fallback rendering repeat the scratched branch but write to
            // valueText and logoImage, and history cards show no expiry badges.
            if (!(offer.getRewardType().equalsIgnoreCase("stamps") || offer.getRewardType().equalsIgnoreCase("vouchers")))
            {
                if (offer.getOfferValue() == 0) {
                    ((HistoryPageHolder)holder).valueText.setText("Better luck next time");
                    FlyyHelper.loadImageResource(activity, R.drawable.placeholder_square, ((HistoryPageHolder)holder).logoImage);
                } else {
                    FlyyHelper.loadImageResource(activity, R.drawable.mv2_sf_logo, ((HistoryPageHolder)holder).logoImage);
                    ((HistoryPageHolder)holder).valueText.setText(FlyyHelper.formatRewardValue(offer.getOfferValue(), offer.getRewardType()));
                }
                if (offer.getRewardLogo() != null && offer.getRewardLogo().length() > 0) {
                    FlyyHelper.loadImageUrl(activity, offer.getRewardLogo(), ((HistoryPageHolder)holder).logoImage);
                }
            }
            else if (offer.getRewardTitle() != null)
            {
                ((HistoryPageHolder)holder).valueText.setSingleLine(true);
                ((HistoryPageHolder)holder).valueText.setText(offer.getRewardTitle());
                if (offer.getRewardLogo() != null)
                {
                    FlyyHelper.loadImageUrl(activity, offer.getRewardLogo(), ((HistoryPageHolder)holder).logoImage);
                }
            }
            else
            {
                ((HistoryPageHolder)holder).valueText.setText("WON");
                if (offer.getRewardLogo() != null)
                {
                    FlyyHelper.loadImageUrl(activity, offer.getRewardLogo(), ((HistoryPageHolder)holder).logoImage);
                }
            }

            // As in the scratched branch, the processing view is set both ways for recycled cards.
            if (offer.isProcessing())
            {
                ((HistoryPageHolder)holder).processingView.setVisibility(View.VISIBLE);
            }
            else
            {
                ((HistoryPageHolder)holder).processingView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        // The int argument is the view type returned by getItemViewType, despite its name. Any id
        // that matches none of scratched, available or message, including upcomingType, gets the
        // upcoming layout.
        if (pos == scratchedType) {
            View v = inflater.inflate(R.layout.mv2_rewards_scratched, parent, false);
            RecyclerView.ViewHolder newHolder = new ScratchedOfferHolder(this, v);
            return newHolder;
        }
        if (pos == availableType) {
            View v = inflater.inflate(R.layout.mv2_rewards_locked, parent, false);
            RecyclerView.ViewHolder newHolder = new LockedOfferHolder(this, v);
            return newHolder;
        }
        if (pos == messageType) {
            View v = inflater.inflate(R.layout.mv2_rewards_history, parent, false);
            RecyclerView.ViewHolder newHolder = new HistoryPageHolder(this, v);
            return newHolder;
        }
        View v = inflater.inflate(R.layout.mv2_rewards_upcoming, parent, false);
        RecyclerView.ViewHolder newHolder = new RewardsPageHolder(this, v);
        return newHolder;
    }
}
