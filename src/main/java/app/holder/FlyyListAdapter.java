/*
 * Shows tournaments, offers or wallet balances through one RecyclerView adapter whose mode is
 * fixed by the constructor. The caller assigns items, payload and activity before the list first
 * asks for a count. getItemCount and getItemViewType read the mode's list, onCreateViewHolder
 * inflates, themes and wires one holder per view type, and onBindViewHolder fills it for a
 * position. In offer mode, creation and binding must agree on the getItemViewType code, because
 * bind casts the holder to the class created for that code. The static theme helpers and
 * bindStepsView are public and take plain views or the adapter.
 */
package app.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.listeners.StepsViewClickListener;
import app.rewards.sdk.RewardsManager;
import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.helpers.FlyyHorizontalStepView;
import velnenix.com.flyy.model.FlyyCurrency;
import velnenix.com.flyy.model.FlyyOffers;
import velnenix.com.flyy.model.FlyyWalletData;
import velnenix.com.flyy.model.tournament.FlyyTournamentData;
import velnenix.com.flyy.views.FlyyBaseActivity;
import velnenix.com.flyy.views.FlyyOffersActivity;
import velnenix.com.flyy.views.FlyyWalletActivity;
import velnenix.com.flyy.views.tournaments.FlyyTournamentListActivity;

/**
 * One adapter serving three screens, chosen by type. With 0 it shows tournaments: items is a List
 * of tournament data, and payload is an ArrayList that collects the timer views. With 1 it shows
 * offers: payload is an ArrayList of offers, which drives both the row count and the card kind.
 * Any other value shows the wallet: items is a List of wallet data, and payload is a currency or
 * null. The activity must be the subclass that matches type, or the casts below throw
 * ClassCastException.
 */
public final class FlyyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Final, so one adapter instance stays on the same screen kind for its whole life. Every
     * switch below branches on this value.
     */
    public final int type;
    /**
     * Row data for the tournament and wallet modes; offer mode never reads it. In those modes it
     * must be set before the first getItemCount, because a null value makes the List cast and size
     * call throw NullPointerException.
     */
    public Object items;
    /**
     * A per-mode extra: the timer-view collector, the offer list or the wallet currency. Offer
     * mode counts rows from it, so there it must be non-null before the list is laid out.
     */
    public Object payload;
    /**
     * Host screen. Each mode casts it to its own activity subclass and uses it as the inflater
     * context, the Glide context and the theme context.
     */
    public FlyyBaseActivity activity;

    /**
     * Only the mode is taken here. items, payload and activity are public fields that must be
     * assigned afterwards.
     */
    public FlyyListAdapter(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The outer branch depends on the mode, not on viewType. viewType only selects the card
        // layout in offer mode.
        switch (type) {
            case 0: {
                // attachToRoot is false because RecyclerView adds the item view to the parent
                // itself.
                View view = LayoutInflater.from((FlyyTournamentListActivity) this.activity).inflate(R.layout.fz_item_tournament, parent, false);
                // The tournament holder receives the adapter as well as its view.
                return new TournamentViewHolder2(this, view);
            }
            case 1: {
                // Every branch below assigns this. The final else builds an empty holder, so a
                // holder is always returned, even for the code 0 that getItemViewType gives an
                // unrecognised offer.
                RecyclerView.ViewHolder holder = null;
                FlyyOffersActivity activity = (FlyyOffersActivity) this.activity;
                // Each branch inflates the card, caches its views in the holder, applies fonts and
                // theme colours, and attaches a click listener. All of this happens once per
                // holder rather than on every bind.
                if (viewType == 102) {
                    View viewItem = LayoutInflater.from(activity).inflate(R.layout.fz_item_offer_checkin, parent, false);
                    holder = new OfferCheckInHolder(viewItem);
                    ((OfferCheckInHolder)holder).titleTextView = viewItem.findViewById(R.id.titleTextView);
                    ((OfferCheckInHolder)holder).messageTextView = viewItem.findViewById(R.id.messageTextView);
                    ((OfferCheckInHolder)holder).checkInButton = viewItem.findViewById(R.id.checkinBtn);
                    // The logo and steps layout stay local because they are only themed or given a
                    // listener here and are not touched again on bind.
                    ImageView offerLogoImageView = viewItem.findViewById(R.id.checkinLogoImageView);
                    ((OfferCheckInHolder)holder).stepView = viewItem.findViewById(R.id.stepsIndicator);
                    LinearLayout stepsIndicatorLayout = viewItem.findViewById(R.id.stepsIndicatorLayout);
                    ((OfferCheckInHolder)holder).headerImageView = viewItem.findViewById(R.id.headerImageView);
                    ((OfferCheckInHolder)holder).innerLayout = viewItem.findViewById(R.id.innerLayout);
                    // The card itself is themed once here and is not kept on the holder.
                    CardView cardView = viewItem.findViewById(R.id.cardLayout);
                    ((OfferCheckInHolder)holder).currencyLayout = viewItem.findViewById(R.id.currencyLayout);
                    ((OfferCheckInHolder)holder).earnTextView = viewItem.findViewById(R.id.walletLabel);
                    ((OfferCheckInHolder)holder).currencyImageView = viewItem.findViewById(R.id.currencyIconImageView);
                    ((OfferCheckInHolder)holder).titleTextView.setTypeface(FlyyHelper.boldFont);
                    ((OfferCheckInHolder)holder).messageTextView.setTypeface(FlyyHelper.boldFont);
                    ((OfferCheckInHolder)holder).checkInButton.setTypeface(FlyyHelper.boldFont);
                    ((OfferCheckInHolder)holder).earnTextView.setTypeface(FlyyHelper.regularFont);
                    ((OfferCheckInHolder)holder).messageTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    ((TextView) viewItem.findViewById(R.id.walletLabel)).setTypeface(FlyyHelper.regularFont);
                    // In dark theme the check-in button takes the stored dark button colour, and
                    // otherwise the default button background.
                    if(FlyyHelper.isDarkThemeEnabled(((OfferCheckInHolder)holder).checkInButton.getContext())) {
                        FlyyHelper.applyBackgroundColor(((OfferCheckInHolder)holder).checkInButton, "_flyy_sp_current_dark_theme_button_bg_color");
                    }else{
                        FlyyHelper.applyButtonBackground(((OfferCheckInHolder)holder).checkInButton);
                    }
                    // Card background, then title and message colours. The order does not matter
                    // because each call touches a different view.
                    applyCardTheme(cardView);
                    applyLabelTheme(((OfferCheckInHolder)holder).titleTextView, ((OfferCheckInHolder)holder).messageTextView);
                    // The earn label takes the labels colour key directly, because applyLabelTheme
                    // always colours a pair of views.
                    FlyyHelper.applyTextColor(((OfferCheckInHolder)holder).earnTextView, "_flyy_sp_current_dark_theme_labels_text_color");
                    // Each card kind tags its logo view with its own drawable id just before
                    // applyIconTheme runs.
                    offerLogoImageView.setTag(R.drawable.fz_coins_deal_logo);
                    applyIconTheme(offerLogoImageView);
                    // The whole card and the steps strip get separate listeners, mode 0 and mode
                    // 1, so taps on the strip can be told apart.
                    viewItem.setOnClickListener(new OfferStepClickListener((OfferCheckInHolder)holder, viewItem, 0));
                    stepsIndicatorLayout.setOnClickListener(new OfferStepClickListener((OfferCheckInHolder)holder, viewItem, 1));
                }  else if (viewType == 101) {
                    View viewItem = LayoutInflater.from(activity).inflate(R.layout.fz_offer_button_layout, parent, false);
                    // The button card stores its banner separately from innerLayout. Bind toggles
                    // one against the other for banner mode instead of using a header image.
                    holder = new ButtonOfferViewHolder(viewItem);
                    ((ButtonOfferViewHolder)holder).innerLayout = viewItem.findViewById(R.id.offerContentLayout);
                    ((ButtonOfferViewHolder)holder).bannerImageView = viewItem.findViewById(R.id.bannerImageView);
                    ((ButtonOfferViewHolder)holder).titleTextView = viewItem.findViewById(R.id.buttonOfferTitleTextView);
                    ((ButtonOfferViewHolder)holder).descriptionTextView = viewItem.findViewById(R.id.descriptionTextView);
                    ((ButtonOfferViewHolder)holder).buttonLayout = viewItem.findViewById(R.id.actionButtonLayout);
                    ((ButtonOfferViewHolder)holder).buttonTextView = viewItem.findViewById(R.id.actionButtonTextView);
                    ImageView offerLogoImageView = viewItem.findViewById(R.id.buttonOfferLogoImageView);
                    // The card view is used only for theming here and is not stored on the holder.
                    CardView cardView = viewItem.findViewById(R.id.cardLayout);
                    ((ButtonOfferViewHolder)holder).titleTextView.setTypeface(FlyyHelper.boldFont);
                    ((ButtonOfferViewHolder)holder).descriptionTextView.setTypeface(FlyyHelper.regularFont);
                    ((ButtonOfferViewHolder)holder).buttonTextView.setTypeface(FlyyHelper.regularFont);
                    // The button and raffle cards always use the stored dark-theme colour keys,
                    // with no light-theme branch.
                    FlyyHelper.applyBackgroundColor(((ButtonOfferViewHolder) holder).buttonLayout, "_flyy_sp_current_dark_theme_button_bg_color");
                    FlyyHelper.applyTextColor(((ButtonOfferViewHolder) holder).buttonTextView, "_flyy_sp_current_dark_theme_heading_text_color");
                    // Apart from the fixed dark-theme keys above, the card and label theming
                    // matches the other cards.
                    applyCardTheme(cardView);
                    applyLabelTheme(((ButtonOfferViewHolder)holder).titleTextView, ((ButtonOfferViewHolder)holder).descriptionTextView);
                    offerLogoImageView.setTag(R.drawable.fz_button_deal_logo);
                    applyIconTheme(offerLogoImageView);
                    // The last argument is a per-card-kind code. Button cards use 1, game 2, level
                    // 3, quiz 4, raffle 5, stamp 6 and bonanza 0, and each kind must keep its own.
                    viewItem.setOnClickListener(new CardClickListener(holder, viewItem, 1));
                } else if (viewType == 103) {
                    View viewItem = LayoutInflater.from(activity).inflate(R.layout.fz_item_offer_level_up, parent, false);
                    // The level card, used for invite offers, keeps its level row and currency row
                    // on the holder so bind can show or hide them per offer.
                    holder = new LevelOfferViewHolder(viewItem);
                    ((LevelOfferViewHolder)holder).titleTextView = viewItem.findViewById(R.id.levelTitleTextView);
                    ((LevelOfferViewHolder)holder).messageTextView = viewItem.findViewById(R.id.levelMessageTextView);
                    ((LevelOfferViewHolder)holder).levelTextView = viewItem.findViewById(R.id.levelTextView);
                    ((LevelOfferViewHolder)holder).currentLevelImageView = viewItem.findViewById(R.id.currentLevelImageView);
                    ImageView offerLogoImageView = viewItem.findViewById(R.id.offerLogoImageView);
                    // Unlike the button card, the level card's button container goes through
                    // applyButtonTheme, so it follows the light or dark switch.
                    LinearLayout buttonLayout = viewItem.findViewById(R.id.levelButtonLayout);
                    ((LevelOfferViewHolder)holder).levelDetailsLayout = viewItem.findViewById(R.id.levelDetailsLayout);
                    ((LevelOfferViewHolder)holder).actionButton = viewItem.findViewById(R.id.actionButton);
                    ((LevelOfferViewHolder)holder).headerImageView = viewItem.findViewById(R.id.headerImageView);
                    ((LevelOfferViewHolder)holder).innerLayout = viewItem.findViewById(R.id.innerLayout);
                    CardView cardView = viewItem.findViewById(R.id.cardLayout);
                    ((LevelOfferViewHolder)holder).currencyLayout = viewItem.findViewById(R.id.currencyLayout);
                    ((LevelOfferViewHolder)holder).currencyImageView = viewItem.findViewById(R.id.currencyImageView);
                    ((LevelOfferViewHolder)holder).currencyTextView = viewItem.findViewById(R.id.currencyTextView);
                    applyButtonTheme(buttonLayout);
                    applyCardTheme(cardView);
                    // actionButton is a TextView, so the heading colour key sets its text colour.
                    applyHeadingTheme(((LevelOfferViewHolder)holder).actionButton);
                    applyLabelTheme(((LevelOfferViewHolder)holder).titleTextView, ((LevelOfferViewHolder)holder).messageTextView);
                    // This looks up the same currencyTextView id again, only to set its font.
                    TextView currencyNameTextView = viewItem.findViewById(R.id.currencyTextView);
                    // The earn label is used here only for its font and is not kept on the holder.
                    TextView currencyLabel = viewItem.findViewById(R.id.earnLabelTextView);
                    currencyNameTextView.setTypeface(FlyyHelper.regularFont);
                    ((LevelOfferViewHolder)holder).titleTextView.setTypeface(FlyyHelper.boldFont);
                    ((LevelOfferViewHolder)holder).actionButton.setTypeface(FlyyHelper.boldFont);
                    ((LevelOfferViewHolder)holder).messageTextView.setTypeface(FlyyHelper.regularFont);
                    currencyLabel.setTypeface(FlyyHelper.regularFont);
                    ((LevelOfferViewHolder) holder).levelTextView.setTypeface(FlyyHelper.regularFont);

                    offerLogoImageView.setTag(R.drawable.fz_level_logo);
                    applyIconTheme(offerLogoImageView);
                    viewItem.setOnClickListener(new CardClickListener(holder, viewItem, 3));
                } else if(viewType == 104) {
                    View viewItem = LayoutInflater.from(activity).inflate(R.layout.fz_offer_game_layout, parent, false);
                    // Game cards hold a container for per-currency icons, which bind fills with
                    // one image per currency.
                    holder = new GameViewHolder(viewItem);
                    ((GameViewHolder)holder).currencyTextView = viewItem.findViewById(R.id.currencyTextView);
                    ((GameViewHolder)holder).titleTextView = viewItem.findViewById(R.id.cardTitleTextView);
                    ((GameViewHolder)holder).descriptionTextView = viewItem.findViewById(R.id.cardDescriptionTextView);
                    ImageView offerLogoImageView = viewItem.findViewById(R.id.offerLogoImageView);
                    LinearLayout buttonLayout = viewItem.findViewById(R.id.buttonLayout);
                    ((GameViewHolder)holder).currencyImageHolderLayout = viewItem.findViewById(R.id.currencyImageHolderLayout);
                    ((GameViewHolder)holder).actionButton = viewItem.findViewById(R.id.actionButton);
                    ((GameViewHolder)holder).headerImageView = viewItem.findViewById(R.id.headerImageView);
                    ((GameViewHolder)holder).innerLayout = viewItem.findViewById(R.id.innerLayout);
                    CardView cardView = viewItem.findViewById(R.id.cardLayout);
                    // The button container, card, labels and action text are themed in the same
                    // order as on the level card.
                    applyButtonTheme(buttonLayout);
                    applyCardTheme(cardView);
                    applyLabelTheme(((GameViewHolder)holder).titleTextView, ((GameViewHolder)holder).descriptionTextView);
                    applyHeadingTheme(((GameViewHolder)holder).actionButton);
                    ((GameViewHolder)holder).currencyTextView.setTypeface(FlyyHelper.regularFont);
                    ((GameViewHolder)holder).titleTextView.setTypeface(FlyyHelper.regularFont);
                    ((GameViewHolder)holder).descriptionTextView.setTypeface(FlyyHelper.regularFont);
                    ((GameViewHolder)holder).actionButton.setTypeface(FlyyHelper.boldFont);
                    offerLogoImageView.setTag(R.drawable.fz_game_logo);
                    applyIconTheme(offerLogoImageView);
                    viewItem.setOnClickListener(new CardClickListener(holder, viewItem, 2));
                } else if(viewType == 105) {
                    View viewItem = LayoutInflater.from(activity).inflate(R.layout.fz_quiz_cards_layout, parent, false);
                    // The quiz card layout is also inflated for the poll, survey and trivia codes
                    // below, but with a different holder class.
                    holder = new QuizOfferViewHolder(viewItem);
                    ((QuizOfferViewHolder)holder).titleTextView = viewItem.findViewById(R.id.cardTitleTextView);
                    ((QuizOfferViewHolder)holder).descriptionTextView = viewItem.findViewById(R.id.cardDescriptionTextView);
                    ImageView offerLogoImageView = viewItem.findViewById(R.id.offerLogoImageView);
                    LinearLayout buttonLayout = viewItem.findViewById(R.id.buttonLayout);
                    ((QuizOfferViewHolder)holder).actionButton = viewItem.findViewById(R.id.actionButton);
                    ((QuizOfferViewHolder)holder).headerImageView = viewItem.findViewById(R.id.headerImageView);
                    ((QuizOfferViewHolder)holder).innerLayout = viewItem.findViewById(R.id.innerLayout);
                    CardView cardView = viewItem.findViewById(R.id.cardLayout);
                    ((QuizOfferViewHolder)holder).titleTextView.setTypeface(FlyyHelper.boldFont);
                    ((QuizOfferViewHolder)holder).descriptionTextView.setTypeface(FlyyHelper.regularFont);
                    ((QuizOfferViewHolder)holder).actionButton.setTypeface(FlyyHelper.boldFont);

                    // Quiz, stamp and bonanza cards share the same theming steps and differ only
                    // in logo drawable and listener code.
                    applyButtonTheme(buttonLayout);
                    applyCardTheme(cardView);
                    applyLabelTheme(((QuizOfferViewHolder)holder).titleTextView,((QuizOfferViewHolder)holder).descriptionTextView);
                    applyHeadingTheme(((QuizOfferViewHolder)holder).actionButton);
                    offerLogoImageView.setTag(R.drawable.fz_quiz);
                    applyIconTheme(offerLogoImageView);
                    viewItem.setOnClickListener(new CardClickListener(holder, viewItem, 4));
                } else if(viewType == 106) {
                    View viewItem = LayoutInflater.from(activity).inflate(R.layout.fz_stamp_card_layout, parent, false);
                    // The stamp card finds its views by the same ids as the quiz card, because
                    // both layouts use the same view id names.
                    holder = new StampOfferViewHolder(viewItem);
                    ((StampOfferViewHolder)holder).titleTextView = viewItem.findViewById(R.id.cardTitleTextView);
                    ((StampOfferViewHolder)holder).descriptionTextView = viewItem.findViewById(R.id.cardDescriptionTextView);
                    ImageView offerLogoImageView = viewItem.findViewById(R.id.offerLogoImageView);
                    LinearLayout buttonLayout = viewItem.findViewById(R.id.buttonLayout);
                    ((StampOfferViewHolder)holder).actionButton = viewItem.findViewById(R.id.actionButton);
                    ((StampOfferViewHolder)holder).headerImageView = viewItem.findViewById(R.id.headerImageView);
                    ((StampOfferViewHolder)holder).innerLayout = viewItem.findViewById(R.id.innerLayout);
                    CardView cardView = viewItem.findViewById(R.id.cardLayout);
                    ((StampOfferViewHolder)holder).titleTextView.setTypeface(FlyyHelper.boldFont);
                    ((StampOfferViewHolder)holder).descriptionTextView.setTypeface(FlyyHelper.regularFont);
                    ((StampOfferViewHolder)holder).actionButton.setTypeface(FlyyHelper.boldFont);
                    applyButtonTheme(buttonLayout);
                    applyCardTheme(cardView);
                    applyLabelTheme(((StampOfferViewHolder)holder).titleTextView,((StampOfferViewHolder)holder).descriptionTextView);
                    applyHeadingTheme(((StampOfferViewHolder)holder).actionButton);
                    offerLogoImageView.setTag(R.drawable.fz_stamp_icon);
                    applyIconTheme(offerLogoImageView);
                    viewItem.setOnClickListener(new CardClickListener(holder, viewItem, 6));
                } else if(viewType == 107) {
                    View viewItem = LayoutInflater.from(activity).inflate(R.layout.fz_bonanza_card_layout, parent, false);
                    // The bonanza holder's item view is tagged with the whole offer during bind,
                    // on top of the title tag.
                    holder = new BonanzaOfferViewHolder(viewItem);
                    ((BonanzaOfferViewHolder)holder).titleTextView = viewItem.findViewById(R.id.cardTitleTextView);
                    ((BonanzaOfferViewHolder)holder).descriptionTextView = viewItem.findViewById(R.id.cardDescriptionTextView);
                    ImageView offerLogoImageView = viewItem.findViewById(R.id.offerLogoImageView);
                    LinearLayout buttonLayout = viewItem.findViewById(R.id.buttonLayout);
                    ((BonanzaOfferViewHolder)holder).actionButton = viewItem.findViewById(R.id.actionButton);
                    ((BonanzaOfferViewHolder)holder).headerImageView = viewItem.findViewById(R.id.headerImageView);
                    ((BonanzaOfferViewHolder)holder).innerLayout = viewItem.findViewById(R.id.innerLayout);
                    CardView cardView = viewItem.findViewById(R.id.cardLayout);
                    ((BonanzaOfferViewHolder)holder).titleTextView.setTypeface(FlyyHelper.boldFont);
                    ((BonanzaOfferViewHolder)holder).descriptionTextView.setTypeface(FlyyHelper.regularFont);
                    ((BonanzaOfferViewHolder)holder).actionButton.setTypeface(FlyyHelper.boldFont);
                    applyButtonTheme(buttonLayout);
                    applyCardTheme(cardView);
                    applyLabelTheme(((BonanzaOfferViewHolder)holder).titleTextView,((BonanzaOfferViewHolder)holder).descriptionTextView);
                    applyHeadingTheme(((BonanzaOfferViewHolder)holder).actionButton);
                    offerLogoImageView.setTag(R.drawable.fz_bonanza_icon);
                    applyIconTheme(offerLogoImageView);
                    viewItem.setOnClickListener(new CardClickListener(holder, viewItem, 0));
                } else if(viewType == 108) {
                    View viewItem = LayoutInflater.from(activity).inflate(R.layout.fz_raffle_cards_layout, parent, false);
                    // The raffle card mirrors the button card: innerLayout and bannerImageView are
                    // toggled on bind for banner mode.
                    holder = new RaffleOfferViewHolder(viewItem);
                    ((RaffleOfferViewHolder)holder).innerLayout = viewItem.findViewById(R.id.offerContentLayout);
                    ((RaffleOfferViewHolder)holder).bannerImageView = viewItem.findViewById(R.id.raffleCardImageView);
                    ((RaffleOfferViewHolder)holder).titleTextView = viewItem.findViewById(R.id.raffleTitleTextView);
                    ((RaffleOfferViewHolder)holder).descriptionTextView = viewItem.findViewById(R.id.subTitle);
                    // The raffle's action container is the imageHolderLayout view. It takes the
                    // dark-theme button colour like the button card.
                    LinearLayout buttonLayout = viewItem.findViewById(R.id.imageHolderLayout);
                    ((RaffleOfferViewHolder)holder).buttonTextView = viewItem.findViewById(R.id.raffleActionTextView);
                    ImageView offerLogoImageView = viewItem.findViewById(R.id.raffleLogoImageView);
                    CardView cardView = viewItem.findViewById(R.id.cardLayout);
                    ((RaffleOfferViewHolder)holder).titleTextView.setTypeface(FlyyHelper.boldFont);
                    ((RaffleOfferViewHolder)holder).buttonTextView.setTypeface(FlyyHelper.boldFont);
                    ((RaffleOfferViewHolder)holder).descriptionTextView.setTypeface(FlyyHelper.regularFont);

                    FlyyHelper.applyBackgroundColor(buttonLayout, "_flyy_sp_current_dark_theme_button_bg_color");
                    applyCardTheme(cardView);
                    applyLabelTheme(((RaffleOfferViewHolder) holder).titleTextView, ((RaffleOfferViewHolder) holder).descriptionTextView);
                    FlyyHelper.applyTextColor(((RaffleOfferViewHolder) holder).buttonTextView, "_flyy_sp_current_dark_theme_heading_text_color");

                    offerLogoImageView.setTag(R.drawable.fz_raffle_icon);
                    applyIconTheme(offerLogoImageView);
                    viewItem.setOnClickListener(new CardClickListener(holder, viewItem, 5));
                } else if(viewType == 109) {
                    // Codes 109, 110 and 111 all inflate the quiz card layout into a
                    // PollViewHolder.
                    View viewItem = LayoutInflater.from(activity).inflate(R.layout.fz_quiz_cards_layout, parent, false);
                    // No views are looked up, themed or given a click listener in this method for
                    // poll codes. Their card listener is attached during bind, with the offer and
                    // mode 0, 1 or 2.
                    holder = new PollViewHolder(viewItem);
                } else if(viewType == 110) {
                    View viewItem = LayoutInflater.from(activity).inflate(R.layout.fz_quiz_cards_layout, parent, false);
                    holder = new PollViewHolder(viewItem);
                } else if(viewType == 111) {
                    View viewItem = LayoutInflater.from(activity).inflate(R.layout.fz_quiz_cards_layout, parent, false);
                    holder = new PollViewHolder(viewItem);
                } else {
                    // Fallback for code 0 from getItemViewType: a bare View with no content.
                    // onBindViewHolder has no branch for code 0, so such a row stays blank.
                    holder = new RecyclerView.ViewHolder(new View(activity)) {};
                }
                return holder;
            }
            default: {
                // Every type other than 0 and 1 falls through to the wallet layout, which needs
                // the wallet activity.
                View view = LayoutInflater.from((FlyyWalletActivity) this.activity).inflate(R.layout.fz_item_wallet, parent, false);
                // The wallet holder receives the adapter as well as its view.
                return new WalletHolder(this, view);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (type){
            case 0: {
                // The cast holds because onCreateViewHolder built a TournamentViewHolder2 for
                // every tournament-mode type.
                TournamentViewHolder2 tournamentHolder = (TournamentViewHolder2) holder;
                FlyyTournamentData data = (FlyyTournamentData) ((List) items).get(position);
                FlyyTournamentListActivity activity = (FlyyTournamentListActivity) this.activity;
                // The game banner goes into the holder's logoView.
                FlyyHelper.loadBannerImage(activity, data.getGameBanner(), tournamentHolder.logoView);
                // The holder's rankView serves as the countdown text.
                TextView timerTextView = tournamentHolder.rankView;
                // Placeholder text shown until the first countdown tick. The prefix depends on
                // whether the tournament is live.
                if (data.isLive()) {
                    timerTextView.setText("Ends: 00h:00m:00s");
                } else {
                    timerTextView.setText("Starts: 00h:00m:00s");
                }
                // The holder's nameView serves as the title.
                TextView titleTextView = tournamentHolder.nameView;
                // Both views carry the tournament data, so handlers that hold only the view can
                // reach it.
                titleTextView.setTag(data);
                timerTextView.setTag(data);
                // Keeps track of every timer view bound so far
                ArrayList timerViews = (ArrayList) payload;
                // The contains check keeps the list free of duplicates when a recycled holder is
                // bound again with the same TextView. In this mode payload must be a non-null
                // ArrayList.
                if (!timerViews.contains(timerTextView)) {
                    timerViews.add(timerTextView);
                }
                long targetTime;
                long currentTime;
                try {
                    // The current time is read once and the countdown length is fixed from it.
                    // Later ticks come from the timer, not from this value.
                    Date now = new Date();
                    // Live tournaments count down to their end time and the rest to their start
                    // time. A date string the shared format cannot parse ends the bind with a
                    // RuntimeException.
                    targetTime = (data.isLive() ? FlyyHelper.dateFormat.parse(data.getEndsAt())
                            : FlyyHelper.dateFormat.parse(data.getStartsAt())).getTime();
                    currentTime = now.getTime();
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
                // The countdown runs for the milliseconds left until the target. For example, a
                // target of 10:00:00 with the time now at 09:58:30 gives 90000 ms. The value is
                // negative once the target has passed. A new timer is started on every bind.
                new TournamentCountdownTimer(targetTime - currentTime, data, tournamentHolder.rankView).start();
                // The holder's avatarView serves as the prize icon.
                ImageView prizeIconImageView = tournamentHolder.avatarView;
                // formatPrize gets the icon view as well as the prize fields, and returns the text
                // set on the scoreView.
                String prizeText = FlyyHelper.formatPrize(activity, data.getTotalPrize(), data.getPrizeType(), data.getPrizeIconUrl(), prizeIconImageView);
                TextView prizeTextView = tournamentHolder.scoreView;
                prizeTextView.setText(prizeText);
                // The prize icon is hidden when the URL is null or empty, so a recycled row does
                // not keep an old icon.
                if (data.getPrizeIconUrl() != null && !data.getPrizeIconUrl().isEmpty()) {
                    prizeIconImageView.setVisibility(View.VISIBLE);
                    FlyyHelper.loadImage(activity, data.getPrizeIconUrl(), prizeIconImageView);
                } else {
                    prizeIconImageView.setVisibility(View.GONE);
                }
                // String concatenation turns the total into text, so a total of 500 shows "500".
                // This is the last text written to the prize view in this bind.
                prizeTextView.setText("" + data.getTotalPrize());
                // Setting the title last does not affect the tag set earlier, which still holds
                // the tournament data.
                titleTextView.setText(data.getTitle());
                break;
            }
            case 1: {
                // Offer rows read from payload, which is the same list getItemViewType and
                // getItemCount use.
                FlyyOffers offers = (FlyyOffers) ((ArrayList) payload).get(position);
                // A screen other than the offers activity makes this cast throw
                // ClassCastException.
                FlyyOffersActivity activity = (FlyyOffersActivity) this.activity;
                // Each branch test calls getItemViewType again, which re-reads the offer's type
                // code. The branch taken therefore matches the holder class created for that code.
                if(getItemViewType(position) == 102) {
                    ((OfferCheckInHolder) holder).titleTextView.setText(FlyyHelper.fromHtml(offers.getTitle()));
                    // The description's HTML is parsed into spans. Its links can be tapped because
                    // the message view was given LinkMovementMethod when the holder was created.
                    SpannedString messageText = FlyyHelper.fromHtml(offers.getDescription());
                    ((OfferCheckInHolder) holder).messageTextView.setText(messageText);
                    // Loads the offer's currency icon into OfferImageTarget, which is handed the
                    // step view, the offer and the activity.
                    com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> glide = Glide.with(activity).asBitmap().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).skipMemoryCache(true).load(offers.getCurrencyIconUrl());
                    // Both disk and memory caching are switched off for this request. Glide calls
                    // the target once the bitmap is ready, so the step strip may be set up after
                    // this bind has returned.
                    glide.into(new OfferImageTarget(this, ((OfferCheckInHolder) holder).stepView, offers, activity, 0));
                    ((OfferCheckInHolder) holder).titleTextView.setTag(offers);
                    ((OfferCheckInHolder) holder).checkInButton.setVisibility(View.VISIBLE);
                    // Once checked in, the button shows the custom message (when custom text is
                    // enabled) or "Checked In", and it is disabled. Otherwise a non-empty offer
                    // button text replaces the layout's label.
                    if(offers.isCheckedIn()) {
                        ((OfferCheckInHolder) holder).checkInButton.setText(FlyyHelper.isCustomTextEnabled(activity)?RewardsManager.checkedInMessage:"Checked In");
                        ((OfferCheckInHolder) holder).checkInButton.setEnabled(false);
                    } else if(offers.getButtonText() != null && offers.getButtonText().length() > 0) {
                        ((OfferCheckInHolder) holder).checkInButton.setText(offers.getButtonText());
                    }
                    // The currency row becomes visible if either a label or an icon URL is
                    // present. The label gets the "Earn " prefix.
                    if(offers.getCurrencyLabel() != null && !offers.getCurrencyLabel().isEmpty()) {
                        ((OfferCheckInHolder) holder).currencyLayout.setVisibility(View.VISIBLE);
                        ((OfferCheckInHolder) holder).earnTextView.setText("Earn " + offers.getCurrencyLabel());
                    }
                    // An icon URL alone is enough to show the currency row. In that case the earn
                    // text keeps whatever it already held.
                    if(offers.getCurrencyIconUrl() != null && !offers.getCurrencyIconUrl().isEmpty()) {
                        ((OfferCheckInHolder) holder).currencyLayout.setVisibility(View.VISIBLE);
                        FlyyHelper.loadImage(activity, offers.getCurrencyIconUrl(), ((OfferCheckInHolder) holder).currencyImageView);
                    }
                    ((OfferCheckInHolder) holder).checkInButton.setOnClickListener(new ClickHandler2(3, this, (OfferCheckInHolder)holder));
                    // Is Show Banner true or false****
                    if(offers.isShowBanner()) {
                        ((OfferCheckInHolder) holder).innerLayout.setVisibility(View.GONE);
                        ((OfferCheckInHolder) holder).headerImageView.setVisibility(View.VISIBLE);
                        // In banner mode the inner content is hidden and only the header image is
                        // shown. The image loads only when a URL is set.
                        if(offers.getImageUrl() != null)
                            FlyyHelper.loadImage(activity, offers.getImageUrl(), ((OfferCheckInHolder) holder).headerImageView);
                    }
                } else if (getItemViewType(position) == 101){
                    ((ButtonOfferViewHolder) holder).titleTextView.setTag(offers);
                    // A null title skips setText, so the view keeps its current text. The same
                    // applies to the description below.
                    if(offers.getTitle() != null) {
                        SpannedString titleText = FlyyHelper.fromHtml(offers.getTitle());
                        ((ButtonOfferViewHolder)holder).titleTextView.setText(titleText);
                    }
                    if(offers.getDescription() != null) {
                        SpannedString descriptionText = FlyyHelper.fromHtml(offers.getDescription());
                        ((ButtonOfferViewHolder)holder).descriptionTextView.setText(descriptionText);
                    }
                    // The action row is made visible only for non-empty button text, whose HTML is
                    // parsed like the title.
                    if(offers.getButtonText() != null && offers.getButtonText().length() > 0) {
                        ((ButtonOfferViewHolder) holder).buttonLayout.setVisibility(View.VISIBLE);
                        SpannedString callToActionText = FlyyHelper.fromHtml(offers.getButtonText());
                        ((ButtonOfferViewHolder)holder).buttonTextView.setText(callToActionText);
                    }
                    // Is Show Banner true or false****
                    if(offers.isShowBanner()) {
                        ((ButtonOfferViewHolder) holder).innerLayout.setVisibility(View.GONE);
                        ((ButtonOfferViewHolder) holder).bannerImageView.setVisibility(View.VISIBLE);
                        // Button cards load the image into the banner view in both modes, even
                        // while that view is GONE.
                        if(offers.getImageUrl() != null)
                            FlyyHelper.loadImage(activity, offers.getImageUrl(), ((ButtonOfferViewHolder) holder).bannerImageView);
                    } else {
                        ((ButtonOfferViewHolder) holder).innerLayout.setVisibility(View.VISIBLE);
                        ((ButtonOfferViewHolder) holder).bannerImageView.setVisibility(View.GONE);
                        if(offers.getImageUrl() != null)
                            FlyyHelper.loadImage(activity, offers.getImageUrl(), ((ButtonOfferViewHolder) holder).bannerImageView);
                    }
                } else if (getItemViewType(position) == 103){
                    // Errors while binding this card are printed, and the rest of the bind for the
                    // row is skipped.
                    try {
                        ((LevelOfferViewHolder) holder).titleTextView.setTag(offers);
                        ((LevelOfferViewHolder) holder).titleTextView.setText(FlyyHelper.fromHtml(offers.getTitle()));
                        ((LevelOfferViewHolder) holder).messageTextView.setText(FlyyHelper.fromHtml(offers.getDescription()));

                        // Level details appear only when the offer has a current level. The level
                        // icon loads only for a non-empty URL.
                        if(offers.getCurrentLevel() != null){
                            ((LevelOfferViewHolder) holder).levelTextView.setText(offers.getCurrentLevel());

                            if(offers.getCurrentLevelIconUrl() != null && offers.getCurrentLevelIconUrl().length() > 0) {
                                FlyyHelper.loadImage(activity, offers.getCurrentLevelIconUrl(), ((LevelOfferViewHolder) holder).currentLevelImageView);
                            }
                            ((LevelOfferViewHolder) holder).levelDetailsLayout.setVisibility(View.VISIBLE);
                        } else
                            ((LevelOfferViewHolder) holder).levelDetailsLayout.setVisibility(View.GONE);

                        // Empty or null button text leaves the layout's default button label.
                        if(offers.getButtonText() != null && offers.getButtonText().length() > 0) {
                            ((LevelOfferViewHolder) holder).actionButton.setText(offers.getButtonText());
                        }
                        // As on the check-in card, a label shows the currency row with an "Earn "
                        // prefix, and an icon URL alone also shows it.
                        if(offers.getCurrencyLabel() != null && ! offers.getCurrencyLabel().isEmpty()) {
                            ((LevelOfferViewHolder) holder).currencyLayout.setVisibility(View.VISIBLE);
                            ((LevelOfferViewHolder) holder).currencyTextView.setText("Earn " + offers.getCurrencyLabel());
                        }
                        if(offers.getCurrencyIconUrl() != null && !offers.getCurrencyIconUrl().isEmpty()) {
                            ((LevelOfferViewHolder) holder).currencyLayout.setVisibility(View.VISIBLE);
                            FlyyHelper.loadImage(activity, offers.getCurrencyIconUrl(), ((LevelOfferViewHolder) holder).currencyImageView);
                        }
                        // Is Show Banner true or false****
                        if(offers.isShowBanner()) {
                            ((LevelOfferViewHolder) holder).innerLayout.setVisibility(View.GONE);
                            ((LevelOfferViewHolder) holder).headerImageView.setVisibility(View.VISIBLE);
                            if(offers.getImageUrl() != null)
                                FlyyHelper.loadImage(activity, offers.getImageUrl(), ((LevelOfferViewHolder) holder).headerImageView);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if(getItemViewType(position) == 104){
                    try {
                        ((GameViewHolder) holder).titleTextView.setTag(offers.getTitle());
                        ((GameViewHolder) holder).titleTextView.setText(FlyyHelper.fromHtml(offers.getTitle()));
                        ((GameViewHolder) holder).descriptionTextView.setText(FlyyHelper.fromHtml(offers.getDescription()));
                        // Builds "Earn " followed by the currency labels joined with ", ". For two
                        // currencies labelled A and B this gives "Earn A, B". An empty currency
                        // list leaves the text empty.
                        String starsText = "Earn ";
                        // A null currency list throws on size() below. The catch then stops the
                        // bind, so the button text and banner are not set.
                        ArrayList<FlyyCurrency> currency = offers.getFlyyCurrencies();
                        ((GameViewHolder) holder).currencyImageHolderLayout.removeAllViews();
                        StringBuilder stars = new StringBuilder();
                        for(int x = 0; x < currency.size(); x++) {
                            FlyyCurrency flyyCurrency= currency.get(x);
                            if(x == 0){
                                stars.append(starsText);
                            }
                            stars.append(flyyCurrency.getLabel());
                            if(x < (currency.size() - 1)){
                                stars.append(", ");
                            }
                            // One 20dp icon view is added per currency. Every icon except the last
                            // gets a 5dp right margin, so the row has no trailing gap.
                            ImageView offerLogoImageView = new ImageView(activity);
                            // For three currencies this adds three 20dp icons, with 5dp margins
                            // after the first two only.
                            int starDimen = FlyyHelper.dpToPx(20);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(starDimen, starDimen);
                            if(x < (currency.size() - 1)){
                                layoutParams.rightMargin = FlyyHelper.dpToPx(5);
                            }
                            offerLogoImageView.setLayoutParams(layoutParams);
                            FlyyHelper.loadImage(activity, flyyCurrency.getIcon(), offerLogoImageView);
                            ((GameViewHolder) holder).currencyImageHolderLayout.addView(offerLogoImageView);
                        }
                        ((GameViewHolder) holder).currencyTextView.setText(stars);
                        // Button text, when present, replaces the layout's label. Empty or null
                        // keeps the label.
                        if(offers.getButtonText() != null && offers.getButtonText().length() > 0) {
                            ((GameViewHolder) holder).actionButton.setText(offers.getButtonText());
                        }

                        // Is Show Banner true or false****
                        if(offers.isShowBanner()) {
                            ((GameViewHolder) holder).innerLayout.setVisibility(View.GONE);
                            ((GameViewHolder) holder).headerImageView.setVisibility(View.VISIBLE);
                            if(offers.getImageUrl() != null)
                                FlyyHelper.loadImage(activity, offers.getImageUrl(), ((GameViewHolder) holder).headerImageView);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if(getItemViewType(position) == 105) {
                    try {
                        ((QuizOfferViewHolder) holder).titleTextView.setTag(offers.getTitle());
                        ((QuizOfferViewHolder) holder).titleTextView.setText(FlyyHelper.fromHtml(offers.getTitle()));
                        ((QuizOfferViewHolder) holder).descriptionTextView.setText(FlyyHelper.fromHtml(offers.getDescription()));
                        if(offers.getButtonText() != null && offers.getButtonText().length() > 0) {
                            ((QuizOfferViewHolder) holder).actionButton.setText(offers.getButtonText());
                        }
                        if(offers.isShowBanner()) {
                            ((QuizOfferViewHolder) holder).innerLayout.setVisibility(View.GONE);
                            ((QuizOfferViewHolder) holder).headerImageView.setVisibility(View.VISIBLE);
                            if(offers.getImageUrl() != null)
                                FlyyHelper.loadImage(activity, offers.getImageUrl(), ((QuizOfferViewHolder) holder).headerImageView);
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                } else if(getItemViewType(position) == 106) {
                    try {
                        ((StampOfferViewHolder) holder).titleTextView.setTag(offers.getTitle());
                        ((StampOfferViewHolder) holder).titleTextView.setText(FlyyHelper.fromHtml(offers.getTitle()));
                        ((StampOfferViewHolder) holder).descriptionTextView.setText(FlyyHelper.fromHtml(offers.getDescription()));
                        if(offers.getButtonText() != null && offers.getButtonText().length() > 0) {
                            ((StampOfferViewHolder) holder).actionButton.setText(offers.getButtonText());
                        }
                        if(offers.isShowBanner()) {
                            ((StampOfferViewHolder) holder).innerLayout.setVisibility(View.GONE);
                            ((StampOfferViewHolder) holder).headerImageView.setVisibility(View.VISIBLE);
                            if(offers.getImageUrl() != null)
                                FlyyHelper.loadImage(activity, offers.getImageUrl(), ((StampOfferViewHolder) holder).headerImageView);
                        }
                        ((StampOfferViewHolder) holder).descriptionTextView.setTag(offers.getDetailsScreen());
                        ((StampOfferViewHolder) holder).titleTextView.setTag(offers.getId());
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
                else if(getItemViewType(position) == 107) {
                    try {
                        ((BonanzaOfferViewHolder) holder).itemView.setTag(offers);
                        ((BonanzaOfferViewHolder) holder).titleTextView.setTag(offers.getTitle());
                        ((BonanzaOfferViewHolder) holder).titleTextView.setText(FlyyHelper.fromHtml(offers.getTitle()));
                        ((BonanzaOfferViewHolder) holder).descriptionTextView.setText(FlyyHelper.fromHtml(offers.getDescription()));
                        // The bonanza action button is hidden when there is no button text, and
                        // shown with that text otherwise.
                        if(offers.getButtonText() != null && offers.getButtonText().length() > 0) {
                            ((BonanzaOfferViewHolder) holder).actionButton.setVisibility(View.VISIBLE);
                            ((BonanzaOfferViewHolder) holder).actionButton.setText(offers.getButtonText());
                        } else
                            ((BonanzaOfferViewHolder) holder).actionButton.setVisibility(View.GONE);

                        // Banner mode hides the inner content and shows the header image, the same
                        // as the check-in, level, game, quiz and stamp cards.
                        if(offers.isShowBanner()) {
                            ((BonanzaOfferViewHolder) holder).innerLayout.setVisibility(View.GONE);
                            ((BonanzaOfferViewHolder) holder).headerImageView.setVisibility(View.VISIBLE);
                            if(offers.getImageUrl() != null)
                                FlyyHelper.loadImage(activity, offers.getImageUrl(), ((BonanzaOfferViewHolder) holder).headerImageView);
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                } else if(getItemViewType(position) == 108) {
                    ((RaffleOfferViewHolder) holder).titleTextView.setTag(offers);
                    if(offers.getTitle() != null) {
                        SpannedString titleText = FlyyHelper.fromHtml(offers.getTitle());
                        ((RaffleOfferViewHolder)holder).titleTextView.setText(titleText);
                    }
                    if(offers.getDescription() != null) {
                        SpannedString descriptionText = FlyyHelper.fromHtml(offers.getDescription());
                        ((RaffleOfferViewHolder)holder).descriptionTextView.setText(descriptionText);
                    }
                    // Raffle button text is parsed as HTML, like on the button card. Empty or null
                    // keeps the layout's label.
                    if(offers.getButtonText() != null && offers.getButtonText().length() > 0) {
                        SpannedString buttonText = FlyyHelper.fromHtml(offers.getButtonText());
                        ((RaffleOfferViewHolder) holder).buttonTextView.setText(buttonText);
                    }
                    // Is Show Banner true or false****
                    if(offers.isShowBanner()) {
                        ((RaffleOfferViewHolder) holder).innerLayout.setVisibility(View.GONE);
                        ((RaffleOfferViewHolder) holder).bannerImageView.setVisibility(View.VISIBLE);
                        if(offers.getImageUrl() != null)
                            FlyyHelper.loadImage(activity, offers.getImageUrl(), ((RaffleOfferViewHolder) holder).bannerImageView);
                    } else {
                        ((RaffleOfferViewHolder) holder).innerLayout.setVisibility(View.VISIBLE);
                        ((RaffleOfferViewHolder) holder).bannerImageView.setVisibility(View.GONE);
                        if(offers.getImageUrl() != null)
                            FlyyHelper.loadImage(activity, offers.getImageUrl(), ((RaffleOfferViewHolder) holder).bannerImageView);
                    }
                } else if(getItemViewType(position) == 109){
                    try {
                        ((PollViewHolder)holder).titleTextView.setTag(offers.getTitle());
                        ((PollViewHolder)holder).titleTextView.setText(FlyyHelper.fromHtml(offers.getTitle()));
                        ((PollViewHolder)holder).descriptionTextView.setText(FlyyHelper.fromHtml(offers.getDescription()));
                        if(offers.getButtonText() != null && offers.getButtonText().length() > 0) {
                            ((PollViewHolder) holder).actionButton.setText(offers.getButtonText());
                        }
                        ((PollViewHolder) holder).cardLayout.setOnClickListener(new PsCardClickListener((PollViewHolder) holder, offers,0));
                        if(offers.isShowBanner()) {
                            ((PollViewHolder) holder).innerLayout.setVisibility(View.GONE);
                            ((PollViewHolder) holder).headerImageView.setVisibility(View.VISIBLE);
                            if(offers.getImageUrl() != null)
                                FlyyHelper.loadImage(activity, offers.getImageUrl(), ((PollViewHolder) holder).headerImageView);
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                } else if(getItemViewType(position) == 110){
                    try {
                        ((PollViewHolder)holder).titleTextView.setTag(offers.getTitle());
                        ((PollViewHolder)holder).titleTextView.setText(FlyyHelper.fromHtml(offers.getTitle()));
                        ((PollViewHolder)holder).descriptionTextView.setText(FlyyHelper.fromHtml(offers.getDescription()));
                        if(offers.getButtonText() != null && offers.getButtonText().length() > 0) {
                            ((PollViewHolder) holder).actionButton.setText(offers.getButtonText());
                        }
                        ((PollViewHolder) holder).cardLayout.setOnClickListener(new PsCardClickListener((PollViewHolder) holder, offers,1));
                        if(offers.isShowBanner()) {
                            ((PollViewHolder) holder).innerLayout.setVisibility(View.GONE);
                            ((PollViewHolder) holder).headerImageView.setVisibility(View.VISIBLE);
                            if(offers.getImageUrl() != null)
                                FlyyHelper.loadImage(activity, offers.getImageUrl(), ((PollViewHolder) holder).headerImageView);
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                } else if(getItemViewType(position) == 111){
                    try {
                        ((PollViewHolder)holder).titleTextView.setTag(offers.getTitle());
                        ((PollViewHolder)holder).titleTextView.setText(FlyyHelper.fromHtml(offers.getTitle()));
                        ((PollViewHolder)holder).descriptionTextView.setText(FlyyHelper.fromHtml(offers.getDescription()));
                        if(offers.getButtonText() != null && offers.getButtonText().length() > 0) {
                            ((PollViewHolder) holder).actionButton.setText(offers.getButtonText());
                        }

                        ((PollViewHolder) holder).cardLayout.setOnClickListener(new PsCardClickListener((PollViewHolder) holder, offers,2));

                        if(offers.isShowBanner()) {
                            ((PollViewHolder) holder).innerLayout.setVisibility(View.GONE);
                            ((PollViewHolder) holder).headerImageView.setVisibility(View.VISIBLE);
                            if(offers.getImageUrl() != null)
                                FlyyHelper.loadImage(activity, offers.getImageUrl(), ((PollViewHolder) holder).headerImageView);
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
                // Any code without a branch, including 0, binds nothing.
                break;
            }
            default: {
                // Every type other than 0 and 1 created a WalletHolder, so this cast holds.
                WalletHolder walletHolder = (WalletHolder) holder;
                // The cast requires items to hold wallet data in this mode.
                final FlyyWalletData data = (FlyyWalletData) ((List)items).get(position);
                // The wallet activity serves as the context for image loading, theme checks and
                // colour lookup.
                Context context = (FlyyWalletActivity) this.activity;

                // The reward icon is shown only for a non-empty URL.
                if (data.getRewardIcon() != null && data.getRewardIcon().length() > 0) {
                    walletHolder.logoImage.setVisibility(View.VISIBLE);
                    FlyyHelper.loadImage(context, data.getRewardIcon(), walletHolder.logoImage);
                }

                // The balance uses formatBalance, while earned and redeemed use formatAmount. All
                // three are formatted for the row's reward type.
                String balance = FlyyHelper.formatBalance(data.getBalance(), data.getRewardType());
                walletHolder.nameText.setText(balance);

                String totalEarned = FlyyHelper.formatAmount(data.getTotalEarned(), data.getRewardType());
                // expiredText receives the total earned and expiringText the total redeemed.
                walletHolder.expiredText.setText(totalEarned);

                String totalRedeemed = FlyyHelper.formatAmount(data.getTotalRedeemed(), data.getRewardType());
                walletHolder.expiringText.setText(totalRedeemed);

                // The currency in payload may be null. When present, its label is compared
                // case-insensitively with the row's reward type to reveal the redeem button.
                FlyyCurrency currency = (FlyyCurrency) payload;
                // The currency's label must be non-null whenever a currency is passed.
                if(currency != null && currency.getLabel().equalsIgnoreCase(data.getRewardType()))
                    walletHolder.subtitleText.setVisibility(View.VISIBLE);

                // Cash rows always show the wallet message and the redeem button. The button is
                // enabled and themed only when the row is redeemable.
                if(data.getRewardType().equalsIgnoreCase("Cash")){
                    walletHolder.statusText.setText(data.getWalletMessage());
                    walletHolder.statusText.setVisibility(View.VISIBLE);

                    // A Cash row always shows the button, whatever the currency check above
                    // decided.
                    walletHolder.subtitleText.setVisibility(View.VISIBLE);
                    if(data.isRedeemable()) {
                        walletHolder.subtitleText.setEnabled(true);
                        if(FlyyHelper.isDarkThemeEnabled(context)) {
                            FlyyHelper.applyBackgroundColor(walletHolder.subtitleText, "_flyy_sp_current_dark_theme_button_bg_color");
                        }else{
                            FlyyHelper.applyButtonBackground(walletHolder.subtitleText);
                        }
                    } else {
                        walletHolder.subtitleText.setEnabled(false);
                        // The disabled state recolours the button's own background. That
                        // background must be a GradientDrawable, or the cast throws.
                        GradientDrawable drawable = (GradientDrawable) walletHolder.subtitleText.getBackground();
                        // getColor(int) on a Context needs API level 23 or higher.
                        drawable.setColor(context.getColor(R.color.colorDeselectGray));
                    }
                }
                else if(data.getRewardType().equalsIgnoreCase("Coins")) {
                    walletHolder.subtitleText.setEnabled(true);
                    FlyyHelper.applyBackgroundColor(walletHolder.subtitleText, "_flyy_sp_current_dark_theme_button_bg_color");
                }
                break;
            }
        }
    }

    /**
     * Configures the check-in step strip for one offer. The strip's width is the step count times
     * the integer resource, taken as dp and converted to pixels. For example, 7 steps at 50 gives
     * 350dp. Any exception inside the try is printed, and the strip is left as far as it got.
     */
    public static void bindStepsView(FlyyListAdapter adapter, FlyyHorizontalStepView horizontalStepView, FlyyOffers offers, Drawable miniIconDrawableTemp) {
        // The cast requires the adapter to be in offer mode.
        final FlyyOffersActivity activity = (FlyyOffersActivity) adapter.activity;
        // The default step text colour is the step gray from resources.
        int completedTextColor = activity.getColor(R.color.colorStepGray);
        // Dark theme swaps the step text colour for the themed label colour. This parse sits
        // outside the try below, so a malformed colour string propagates to the caller.
        if(FlyyHelper.isDarkThemeEnabled(activity))
            completedTextColor = Color.parseColor(FlyyHelper.getThemeColor(activity, "_flyy_sp_current_dark_theme_labels_text_color"));
        try {
            // Attached before the steps are built, so the strip stays clickable even if a later
            // line in the try throws.
            horizontalStepView.setOnStepsViewClickListener(new StepsViewClickListener(false, adapter, horizontalStepView, offers));
            // The step list is built from the offer and the mini icon drawable passed in. Its size
            // sets both the width and the indicator's step count.
            final ArrayList steps = FlyyHelper.buildCheckInSteps(activity, offers, miniIconDrawableTemp);
            int itemWidth = steps.size() * activity.getResources().getInteger(R.integer.fz_step_record_layout_size);
            int finalWidth = FlyyHelper.dpToPx(itemWidth);
            // Writing the width straight into the existing layout params needs the later
            // requestLayout to take effect.
            horizontalStepView.getLayoutParams().width = finalWidth;
            // mutate() gives this drawable its own state, so the primary-colour filter does not
            // tint other users of the same resource.
            Drawable circleD = activity.getDrawable(R.drawable.fz_circled_grey).mutate();
            circleD.setColorFilter(Color.parseColor(FlyyHelper.getPrimaryColor(activity)), PorterDuff.Mode.SRC_ATOP);
            // Tinted with the same primary colour as the default circle, this drawable serves as
            // both the complete icon and the attention icon.
            Drawable grayCircle = activity.getDrawable(R.drawable.fz_circled_gray_check);
            grayCircle.setTint(Color.parseColor(FlyyHelper.getPrimaryColor(activity)));
            // Streak is 1-based and the completing position is 0-based. A streak of 3 marks index
            // 2, and a streak of 0 gives -1.
            int checkedIndex = offers.getStreak()-1;
            horizontalStepView.completingPosition = checkedIndex;
            // The outer view and its indicator receive the same list instance.
            horizontalStepView.steps = steps;
            horizontalStepView.stepsViewIndicator.steps = steps;
            // The indicator keeps its own copies of the steps, count and position, so they are set
            // alongside the outer view's fields before requestLayout.
            horizontalStepView.stepsViewIndicator.stepCount = steps.size();
            horizontalStepView.stepsViewIndicator.completingPosition = checkedIndex;
            horizontalStepView.stepsViewIndicator.requestLayout();
            // The step label text size is fixed at 12 for every offer.
            horizontalStepView.textSize = 12;
            int activeColor = activity.getColor(R.color.colorStepGray);
            // Completed and uncompleted lines both use the step gray, and both text colours below
            // get the same value. Only the icons tell the states apart.
            horizontalStepView.stepsViewIndicator.setCompletedLineColor(activeColor);
            int inactiveColor = activity.getColor(R.color.colorStepGray);
            horizontalStepView.stepsViewIndicator.setUnCompletedLineColor(inactiveColor);
            horizontalStepView.unCompletedTextColor = completedTextColor;
            horizontalStepView.completedTextColor = completedTextColor;
            horizontalStepView.stepsViewIndicator.setCompleteIcon(grayCircle);
            // Steps that are neither complete nor in attention use the primary-filtered grey
            // circle.
            horizontalStepView.stepsViewIndicator.setDefaultIcon(circleD);
            horizontalStepView.stepsViewIndicator.setAttentionIcon(grayCircle);
        } catch (Exception e) {
            // A missing drawable or malformed primary colour lands here, leaving the strip partly
            // configured.
            e.printStackTrace();
        }
    }

    /**
     * Uses the stored dark button colour in dark theme, and otherwise the default button
     * background.
     */
    public static void applyButtonTheme(LinearLayout v1) {
        if(FlyyHelper.isDarkThemeEnabled(v1.getContext())) {
            FlyyHelper.applyBackgroundColor(v1, "_flyy_sp_current_dark_theme_button_bg_color");
        }else{
            FlyyHelper.applyButtonBackground(v1);
        }
    }

    /**
     * The stored offers-card colour key is applied to the card background for every card kind.
     */
    public static void applyCardTheme(CardView viewItem) {
        FlyyHelper.applyCardBackgroundColor(viewItem, "_flyy_sp_current_dark_theme_offers_card_bg_color");
    }

    /**
     * The stored heading colour key is used as the text colour, on the action button of each card
     * kind.
     */
    public static void applyHeadingTheme(TextView v1) {
        FlyyHelper.applyTextColor(v1, "_flyy_sp_current_dark_theme_heading_text_color");
    }

    /**
     * The first view gets the label colour, and the second gets the secondary sub-text colour.
     */
    public static void applyLabelTheme(TextView v1, TextView v2) {
        // Both colours come from stored theme keys, the same for every card kind.
        FlyyHelper.applyTextColor(v1, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyTextColor(v2, "_flyy_sp_current_dark_theme_sub_extra_text_color");
    }

    /**
     * Dark theme tints the icon with the stored button colour. Otherwise the view's context must
     * be an Activity, or the cast throws.
     */
    public static void applyIconTheme(ImageView i) {
        if(FlyyHelper.isDarkThemeEnabled(i.getContext())) {
            // Color.parseColor throws IllegalArgumentException for a stored value it cannot parse.
            i.setColorFilter(Color.parseColor(FlyyHelper.getThemeColor(i.getContext(), "_flyy_sp_current_dark_theme_button_bg_color")));
        }else{
            FlyyHelper.applyIconTint((Activity) i.getContext(), i);
        }
    }

    /**
     * In offer mode, the returned code picks the card layout, and the 101–111 branches in
     * onCreateViewHolder and onBindViewHolder must use the same codes. In tournament mode, each
     * row's position is its own view type.
     */
    @Override
    public int getItemViewType(int position) {
        switch (type) {
            case 0:
                // Using the position as the type means RecyclerView only reuses a tournament
                // holder at the position it was made for. Each row therefore keeps a single
                // TextView in the timer list.
                return position;
            case 1:
                // Maps the offer type code to its card layout
                if (((ArrayList<FlyyOffers>) payload).get(position).getOfferTypeCode().contains("checkin")) {
                    return 102;
                }
                else if (((ArrayList<FlyyOffers>) payload).get(position).getOfferTypeCode().contains("daily") || ((ArrayList<FlyyOffers>) payload).get(position).getOfferTypeCode().contains("voucher")) {
                    return 101;
                }
                else if (((ArrayList<FlyyOffers>) payload).get(position).getOfferTypeCode().contains("invite")) {
                    return 103;
                } else if (((ArrayList<FlyyOffers>) payload).get(position).getOfferTypeCode().equalsIgnoreCase("game")) {
                    return 104;
                } else if (((ArrayList<FlyyOffers>) payload).get(position).getOfferTypeCode().equalsIgnoreCase("quiz")) {
                    return 105;
                } else if (((ArrayList<FlyyOffers>) payload).get(position).getOfferTypeCode().equalsIgnoreCase("stamp_campaign")) {
                    return 106;
                } else if (((ArrayList<FlyyOffers>) payload).get(position).getOfferTypeCode().equalsIgnoreCase("bonanza")) {
                    return 107;
                } else if (((ArrayList<FlyyOffers>) payload).get(position).getOfferTypeCode().equalsIgnoreCase("raffle")) {
                    return 108;
                } else if (((ArrayList<FlyyOffers>) payload).get(position).getOfferTypeCode().equalsIgnoreCase("poll")) {
                    return 109;
                } else if (((ArrayList<FlyyOffers>) payload).get(position).getOfferTypeCode().equalsIgnoreCase("survey")) {
                    return 110;
                } else if (((ArrayList<FlyyOffers>) payload).get(position).getOfferTypeCode().equalsIgnoreCase("trivia")) {
                    return 111;
                } else {
                    // An unrecognised code gives 0, which onCreateViewHolder turns into an empty
                    // holder and onBindViewHolder skips.
                    return 0;
                }
            default:
                // The wallet mode uses RecyclerView's default type, 0, for every row.
                return super.getItemViewType(position);
        }
    }

    /**
     * Offer mode counts payload, and every other mode counts items.
     */
    @Override
    public int getItemCount() {
        switch (type) {
            case 1:
                // A null payload throws NullPointerException here, so offer mode needs the list
                // set before layout.
                return ((ArrayList<FlyyOffers>) payload).size();
            default:
                // A List is enough here, since only size() is called.
                return ((List)items).size();
        }
    }

    /**
     * In tournament and offer modes the id is the position. The wallet mode keeps the default id,
     * which is RecyclerView.NO_ID.
     */
    @Override
    public long getItemId(int position) {
        switch (type) {
            case 0:
                // RecyclerView only uses these ids when stable ids are enabled on the adapter.
                // Position-based ids change whenever rows are inserted or removed.
                return position;
            case 1:
                return position;
            default:
                return super.getItemId(position);
        }
    }
}
