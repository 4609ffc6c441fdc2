/*
 * Fills one RecyclerView with rows for one of eleven modes picked by viewType: leaderboard ranks,
 * referral reward totals, referral history with a nested event timeline, single referral events,
 * offer reward ranges, banner images, score history with relative times, wallet balances,
 * leaderboard history entries, raffle prizes, and prize tiers for any other value.
 * getItemViewType, onCreateViewHolder, onBindViewHolder and getItemCount all switch on the same
 * final viewType. Each mode therefore ties together one activity class for context, one model
 * class in items and one holder class. The caller must set context and items before RecyclerView
 * asks for counts or rows. Click handling lives in listeners set at creation, while bind leaves
 * the row's data on views as tags.
 */
package app.holder;

import leaderboard.LeaderboardHistoryViewHolder;
import quiz.history.ui.DeepLinkClickListener;
import quiz.history.ui.IconViewHolder;
import quiz.history.ui.StatsViewHolder;
import raffle.ui.RaffleDateViewHolder;
import app.tournament.ui.TournamentViewHolder;
import app.garririx.ui.ItemViewHolder;
import app.garririx.ui.WalletClickListener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import me.grantland.widget.AutofitTextView;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyOfferEvent;
import velnenix.com.flyy.model.FlyyOfferEventsResponse;
import velnenix.com.flyy.model.FlyyReferralData;
import velnenix.com.flyy.model.FlyyReferralHistoryData;
import velnenix.com.flyy.model.FlyyWalletData;
import velnenix.com.flyy.model.bonanza.FlyyBonanzaScoreHistory;
import velnenix.com.flyy.model.leaderboardhistory.FlyyLeaderBoardHistoryData;
import velnenix.com.flyy.model.quiz.FlyyQuizBanner;
import velnenix.com.flyy.model.raffle.FlyyRafflePrize;
import velnenix.com.flyy.model.tournament.FlyyLeaderboard;
import velnenix.com.flyy.model.tournament.FlyyTournamentPrize;
import velnenix.com.flyy.views.FlyyActivityReferAndEarn;
import velnenix.com.flyy.views.FlyyBaseActivity;
import velnenix.com.flyy.views.FlyyReferralsActivity;
import velnenix.com.flyy.views.FlyyReferralsActivityQR;
import velnenix.com.flyy.views.FlyyRewardsActivity;
import velnenix.com.flyy.views.FlyyWalletActivity;
import velnenix.com.flyy.views.leaderboardhistory.FlyyLeaderBoardHistoryActivity;
import velnenix.com.flyy.views.quiz.FlyyQuizLeaderBoardActivity;
import velnenix.com.flyy.views.quiz.FlyyXPHistoryActivity;
import velnenix.com.flyy.views.tournaments.FlyyTournamentActivity;

public final class FlyyMultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Selects which list this adapter shows and how its rows are built and bound.
    public final int viewType;
    /**
     * Holds the activity that inflates rows, loads images and supplies theme colours. Each mode
     * casts it to its own activity class, so a wrong activity throws ClassCastException on the
     * first create or bind. Mode 9 alone passes it to LayoutInflater.from without a cast.
     */
    public Context context;
    /**
     * Raw list whose element type depends on viewType. Bind casts items.get(position) to that
     * mode's model class, so an element of another class throws ClassCastException when its row is
     * bound.
     */
    public List items;

    /**
     * Leaves context and items null, so the caller must set both before the adapter is attached.
     * Creating and binding rows casts context to an activity chosen by viewType, and getItemCount
     * reads items in most modes.
     */
    public FlyyMultiTypeAdapter(int viewType) {
        // Being final, the mode cannot change after construction, so showing a different kind of
        // list needs a new adapter.
        this.viewType = viewType;
    }

    /**
     * Fixes the mode to 7, so items must hold FlyyWalletData and rows are built as ItemViewHolder.
     */
    public FlyyMultiTypeAdapter(FlyyRewardsActivity flyyRewardsActivity, List list) {
        this.viewType = 7;
        // The activity also serves as the context that the mode 7 create and bind steps cast back
        // to FlyyRewardsActivity.
        this.context = flyyRewardsActivity;
        this.items = list;
    }

    @Override
    public long getItemId(int position) {
        // Mode 6 uses the position as the item id. Every other mode keeps the default.
        switch (this.viewType) {
            case 6:
                // The id follows the position, so an item's id changes whenever it moves to
                // another index in items.
                return (long) position;
            default:
                return super.getItemId(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // In mode 6 every position is its own view type, so RecyclerView never reuses a row's
        // holder at another position. onCreateViewHolder still builds the row from this.viewType
        // and ignores the type it is given.
        // Mode 0 gives the highlighted first row its own type, and mode 8 splits live from ended
        // entries, so those styled holders are only reused for rows styled the same way.
        switch (this.viewType) {
            case 0:
                // Row 0 gets type 1 and all other rows type 0. A list of five rows therefore
                // yields types 1, 0, 0, 0, 0.
                return position == 0 ? 1 : 0;
            case 6:
                return position;
            case 8:
                // Reads items directly, so in mode 8 items must already be set and hold only
                // FlyyLeaderBoardHistoryData. A live entry maps to 1 and an ended one to 0.
                return ((FlyyLeaderBoardHistoryData) this.items.get(position)).isLive() ? 1 : 0;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // displayName is used only by mode 0 and drawable only by mode 3. Every case ends in
        // return, so nothing runs after the switch.
        String displayName;
        Drawable drawable;
        // Used only by mode 4. It starts true and is cleared when the referee's max and min texts
        // differ, which picks a range instead of a single value.
        boolean sameRefereeReward = true;
        switch (this.viewType) {
            case 0:
                // The holder must come from the mode 0 branch of onCreateViewHolder, where the
                // four texts are found and given the primary typeface. The first text takes the
                // rank, the second the name, the third the score and the fourth the prize.
                FourTextHolder fourTextHolder = (FourTextHolder) holder;
                FlyyLeaderboard flyyLeaderboard = (FlyyLeaderboard) this.items.get(position);
                fourTextHolder.firstText.setText(String.valueOf(flyyLeaderboard.getRank()));
                String score = String.valueOf(flyyLeaderboard.getScore());
                TextView scoreView = fourTextHolder.thirdText;
                scoreView.setText(score);
                // Joins prize and prize type with one space, so a prize of 500 with type X shows
                // "500 X".
                String prizeText = flyyLeaderboard.getPrize() + " " + flyyLeaderboard.getPrizeType();
                TextView prizeView = fourTextHolder.fourthText;
                prizeView.setText(prizeText);
                // The name falls back to the mobile number when it is null or empty.
                if (flyyLeaderboard.getName() == null || flyyLeaderboard.getName().length() <= 0) {
                    displayName = flyyLeaderboard.getMobile();
                } else {
                    displayName = flyyLeaderboard.getName();
                }
                TextView nameView = fourTextHolder.secondText;
                nameView.setText(displayName);
                // The first row is highlighted with the theme colour as background and white text.
                // -1 is 0xFFFFFFFF, opaque white.
                if (position == 0) {
                    // The theme colour string must be in a form Color.parseColor accepts, or it
                    // throws IllegalArgumentException. Rows after the first never have their
                    // colours set here.
                    int parseColor = Color.parseColor(FlyyHelper.getThemeColor((FlyyBaseActivity) this.context));
                    fourTextHolder.itemView.setBackgroundColor(parseColor);
                    fourTextHolder.firstText.setTextColor(-1);
                    nameView.setTextColor(-1);
                    scoreView.setTextColor(-1);
                    prizeView.setTextColor(-1);
                }
                return;
            case 1:
                AutofitTitleHolder autofitTitleHolder = (AutofitTitleHolder) holder;
                TextView titleView = autofitTitleHolder.titleView;
                // Mode 1 requires context to be FlyyWalletActivity, because the title comes from
                // its string resources.
                FlyyWalletActivity flyyWalletActivity = (FlyyWalletActivity) this.context;
                Object[] formatArgs = new Object[1];
                formatArgs[0] = ((FlyyReferralData) this.items.get(position)).getPrizeType();
                // The title is a string resource formatted with the prize type. The amount below
                // is formatted from the total value and the same prize type.
                titleView.setText(flyyWalletActivity.getString(2131951929, formatArgs));
                // All three get(position) calls read the same element. FlyyHelper.formatAmount
                // builds the big autofit text from the total value and the prize type.
                autofitTitleHolder.autoFitTitleView.setText(FlyyHelper.formatAmount(((FlyyReferralData) this.items.get(position)).getTotalValue(), ((FlyyReferralData) this.items.get(position)).getPrizeType()));
                return;
            case 2:
                ReferralViewHolder2 referralHolder = (ReferralViewHolder2) holder;
                FlyyReferralHistoryData flyyReferralHistoryData = (FlyyReferralHistoryData) this.items.get(position);
                // getOfferEvents must return a non-null list, since it is iterated here and handed
                // to the nested adapter further down.
                Iterator<FlyyOfferEvent> iterator = flyyReferralHistoryData.getOfferEvents().iterator();
                // Stays true only if every offer event is completed. An empty event list leaves it
                // true.
                boolean allCompleted = true;
                while (iterator.hasNext()) {
                    FlyyOfferEvent flyyOfferEvent = iterator.next();
                    // Once allCompleted turns false the condition keeps it false. So one pending
                    // event anywhere gives false: completed, pending, completed ends as false.
                    if (!allCompleted || !flyyOfferEvent.isCompleted()) {
                        allCompleted = false;
                    }
                }
                // The invite button is gone (8) when no reminder is wanted. It is enabled with the
                // themed button colour while any event is still open, and disabled with a fixed
                // colour once all are done.
                referralHolder.inviteButton.setVisibility(0);
                if (!flyyReferralHistoryData.isRemindUser()) {
                    referralHolder.inviteButton.setVisibility(8);
                } else if (!allCompleted) {
                    // The row's referral data is kept on the button as its tag.
                    referralHolder.inviteButton.setTag(flyyReferralHistoryData);
                    TextView inviteButton = referralHolder.inviteButton;
                    inviteButton.setEnabled(true);
                    FlyyHelper.applyButtonBackground(inviteButton, "_flyy_sp_current_dark_theme_button_bg_color");
                } else {
                    // The next step casts the button background to GradientDrawable, so the
                    // button's background must be one.
                    referralHolder.inviteButton.setEnabled(false);
                    ((GradientDrawable) referralHolder.inviteButton.getBackground()).setColor(((FlyyReferralsActivity) this.context).getColor(2131099711));
                }
                // The value text shows the total won as plain digits, the subtitle the currency
                // label and the title the user name.
                referralHolder.valueView.setText(String.valueOf(flyyReferralHistoryData.getTotalAmountWon()));
                referralHolder.subtitleView.setText(flyyReferralHistoryData.getCurrencyLabel());
                referralHolder.titleView.setText(flyyReferralHistoryData.getUserName());
                // The icon is hidden unless the URL has at least one character. Otherwise it is
                // shown and loaded through the referrals activity.
                if (flyyReferralHistoryData.getCurrencyIconUrl() == null || flyyReferralHistoryData.getCurrencyIconUrl().length() <= 0) {
                    referralHolder.iconView.setVisibility(8);
                } else {
                    referralHolder.iconView.setVisibility(0);
                    FlyyHelper.loadImage((FlyyReferralsActivity) this.context, flyyReferralHistoryData.getCurrencyIconUrl(), referralHolder.iconView);
                }
                List<FlyyOfferEvent> offerEvents = flyyReferralHistoryData.getOfferEvents();
                // A new nested adapter is built on every bind, carrying this referral's events,
                // currency icon URL and user id.
                ReferralEventsAdapter referralEventsAdapter = new ReferralEventsAdapter(0);
                referralEventsAdapter.context = (FlyyReferralsActivity) this.context;
                referralEventsAdapter.items = offerEvents;
                referralEventsAdapter.iconUrl = flyyReferralHistoryData.getCurrencyIconUrl();
                // The referral's user id is stored in the nested adapter's field named position.
                referralEventsAdapter.position = flyyReferralHistoryData.getUserId();
                referralHolder.historyList.setAdapter(referralEventsAdapter);
                return;
            case 3:
                // This mode also reads items.size() below, so the whole event list must be set
                // before binding.
                FlyyOfferEvent offerEvent = (FlyyOfferEvent) this.items.get(position);
                ReferralEventViewHolder referralEventViewHolder = (ReferralEventViewHolder) holder;
                // Timeline connectors use 4 (INVISIBLE), which hides the line but keeps its layout
                // space. A one-item list hides both the top and bottom line.
                if (position == 0) {
                    referralEventViewHolder.topLineView.setVisibility(4);
                }
                if (position == this.items.size() - 1) {
                    referralEventViewHolder.bottomLineView.setVisibility(4);
                }
                // Only the first event shows its date, as the event name, ": " and the date from
                // FlyyHelper.formatDate.
                if (position == 0) {
                    // At position 0, an event named E shows "E: " followed by the text
                    // FlyyHelper.formatDate(0, date) returns for its date.
                    referralEventViewHolder.eventNameView.setText(offerEvent.getEventName() + ": " + FlyyHelper.formatDate(0, offerEvent.getEventDate()));
                } else {
                    referralEventViewHolder.eventNameView.setText(offerEvent.getEventName());
                }
                // A failed referral gets its own icon, untinted. Completed and pending events
                // share one drawable and differ only by tint in the light theme. In the dark theme
                // both take the themed button colour.
                if (offerEvent.isFailedReferral()) {
                    // Mode 3 casts context to FlyyReferralsActivityQR for every drawable, theme
                    // check and preference lookup.
                    drawable = ((FlyyReferralsActivityQR) this.context).getDrawable(2131231102);
                    referralEventViewHolder.statusIconView.setImageDrawable(drawable);
                } else {
                    if (offerEvent.isCompleted()) {
                        drawable = ((FlyyReferralsActivityQR) this.context).getDrawable(2131231025);
                        if (FlyyHelper.isDarkTheme((FlyyReferralsActivityQR) this.context)) {
                            // In the dark theme the tint is the string stored under the button
                            // colour preference key, parsed by Color.parseColor, so that
                            // preference must hold a parsable colour.
                            drawable.setTint(Color.parseColor(FlyyHelper.getPreference((FlyyReferralsActivityQR) this.context, "_flyy_sp_current_dark_theme_button_bg_color")));
                        } else {
                            drawable.setTint(((FlyyReferralsActivityQR) this.context).getResources().getColor(2131099777));
                        }
                        referralEventViewHolder.statusIconView.setImageDrawable(drawable);
                    } else {
                        // This is the same drawable resource as the completed branch. Only its
                        // tint differs in the light theme.
                        drawable = ((FlyyReferralsActivityQR) this.context).getDrawable(2131231025);
                        if (FlyyHelper.isDarkTheme((FlyyReferralsActivityQR) this.context)) {
                            drawable.setTint(Color.parseColor(FlyyHelper.getPreference((FlyyReferralsActivityQR) this.context, "_flyy_sp_current_dark_theme_button_bg_color")));
                        } else {
                            drawable.setTint(((FlyyReferralsActivityQR) this.context).getResources().getColor(2131099778));
                        }
                        referralEventViewHolder.statusIconView.setImageDrawable(drawable);
                    }
                }
                return;
            case 4:
                ThreeTextHolder threeTextHolder = (ThreeTextHolder) holder;
                // String.valueOf on a null object yields "null", so the checks below treat that
                // text as a missing value.
                String name = String.valueOf(((FlyyOfferEventsResponse) this.items.get(position)).getName());
                String maxReferrer = String.valueOf(((FlyyOfferEventsResponse) this.items.get(position)).getMaxRewardReferrer());
                String minReferrer = String.valueOf(((FlyyOfferEventsResponse) this.items.get(position)).getMinRewardReferrer());
                String maxReferee = String.valueOf(((FlyyOfferEventsResponse) this.items.get(position)).getMaxRewardReferee());
                String minReferee = String.valueOf(((FlyyOfferEventsResponse) this.items.get(position)).getMinRewardReferee());
                // A missing name is shown as a single space, not as empty text.
                if (name.equals("null")) {
                    threeTextHolder.firstText.setText(" ");
                } else {
                    threeTextHolder.firstText.setText(name);
                }
                // Both bounds missing gives a blank " ". Equal bounds show one value. Otherwise
                // the text is "max-min": max 100 and min 50 give formatReward(100) + "-" +
                // formatReward(50).
                if (maxReferrer.equals("null") && minReferrer.equals("null")) {
                    threeTextHolder.secondText.setText(" ");
                } else {
                    // The comparison is on the string forms made above, so bounds 100 and 100 give
                    // equal text and show once through FlyyHelper.formatReward.
                    if (maxReferrer.equals(minReferrer)) {
                        threeTextHolder.secondText.setText(FlyyHelper.formatReward(((FlyyOfferEventsResponse) this.items.get(position)).getMaxRewardReferrer()));
                    } else {
                        // Max comes first, then a hyphen with no spaces, then min, each formatted
                        // by FlyyHelper.formatReward.
                        threeTextHolder.secondText.setText(String.valueOf(FlyyHelper.formatReward(((FlyyOfferEventsResponse) this.items.get(position)).getMaxRewardReferrer()) + "-" + FlyyHelper.formatReward(((FlyyOfferEventsResponse) this.items.get(position)).getMinRewardReferrer())));
                    }
                }
                // The referee reward follows the same rule as the referrer reward above.
                if (maxReferee.equals("null") && minReferee.equals("null")) {
                    threeTextHolder.thirdText.setText(" ");
                } else {
                    // sameRefereeReward is only ever cleared here, so it keeps its initial true
                    // whenever the two texts match.
                    if (!maxReferee.equals(minReferee)) {
                        sameRefereeReward = false;
                    }
                    if (sameRefereeReward) {
                        threeTextHolder.thirdText.setText(FlyyHelper.formatReward(((FlyyOfferEventsResponse) this.items.get(position)).getMaxRewardReferee()));
                    } else {
                        // Built like the referrer range: formatted max, a hyphen, formatted min.
                        threeTextHolder.thirdText.setText(String.valueOf(FlyyHelper.formatReward(((FlyyOfferEventsResponse) this.items.get(position)).getMaxRewardReferee()) + "-" + FlyyHelper.formatReward(((FlyyOfferEventsResponse) this.items.get(position)).getMinRewardReferee())));
                    }
                }
                return;
            case 5:
                IconViewHolder iconViewHolder = (IconViewHolder) holder;
                // Mode 5 requires context to be FlyyQuizLeaderBoardActivity, which the banner
                // image is loaded through.
                String image_url = ((FlyyQuizBanner) this.items.get(position)).getImage_url();
                ImageView bannerView = iconViewHolder.iconView;
                FlyyHelper.loadImage((FlyyQuizLeaderBoardActivity) this.context, image_url, bannerView);
                String deeplink = ((FlyyQuizBanner) this.items.get(position)).getDeeplink();
                // DeepLinkClickListener is created without arguments, so the row's deeplink
                // travels on the view as its tag.
                iconViewHolder.iconView.setTag(deeplink);
                return;
            case 6:
                StatsViewHolder statsViewHolder = (StatsViewHolder) holder;
                FlyyBonanzaScoreHistory flyyBonanzaScoreHistory = (FlyyBonanzaScoreHistory) this.items.get(position);
                statsViewHolder.labelView.setText(String.valueOf(flyyBonanzaScoreHistory.getEventTitle()));
                statsViewHolder.valueView.setText(String.valueOf(flyyBonanzaScoreHistory.getRefNum()));
                // The score gets a leading plus sign, so a score of 25 shows "+25".
                statsViewHolder.extraView.setText("+" + flyyBonanzaScoreHistory.getScore());
                // A null createdAt skips the parse entirely and leaves the footer empty.
                String createdAt = flyyBonanzaScoreHistory.getCreatedAt();
                // Relative time since creation; empty when it can't be parsed, null when out of range.
                String timeAgo = "";
                if (createdAt != null) {
                    // A future or non-positive timestamp sets null, which the TextView shows as
                    // empty. A parse failure leaves the empty string.
                    try {
                        long now = new Date().getTime();
                        // FlyyHelper.dateFormat is one shared formatter, so createdAt must match
                        // its pattern for this parse to succeed.
                        long createdTime = FlyyHelper.dateFormat.parse(createdAt).getTime();
                        if (createdTime > now || createdTime <= 0) {
                            timeAgo = null;
                        } else {
                            // createdTime is at most now at this point, so elapsed is zero or
                            // more.
                            long elapsed = now - createdTime;
                            if (elapsed < 60000) {
                                // Under a minute, seconds come from integer division: 45,500 ms
                                // gives "45 sec(s) ago".
                                timeAgo = (elapsed / 1000) + " sec(s) ago";
                            } else if (elapsed < 120000) {
                                // From one minute up to two minutes the count is always 1, e.g.
                                // 90,000 ms gives "1 min(s) ago".
                                timeAgo = (elapsed / 60000) + " min(s) ago";
                            } else if (elapsed < 3600000) {
                                // Minutes truncate: 150,000 ms gives 2, and 3,599,999 ms gives 59.
                                timeAgo = (elapsed / 60000) + " min(s) ago";
                            } else if (elapsed < 86400000) {
                                // Hours truncate too: 7,300,000 ms gives "2 hr(s) ago".
                                timeAgo = (elapsed / 3600000) + " hr(s) ago";
                            } else if (elapsed < 172800000) {
                                // Any span from 24 up to 48 hours reads as a single day.
                                timeAgo = "1 day ago";
                            } else {
                                StringBuilder stringBuilder = new StringBuilder();
                                // From two days on, elapsed is divided by 86,400,000 and
                                // truncated, so 260,000,000 ms gives "3 day(s) ago".
                                stringBuilder.append(elapsed / 86400000);
                                stringBuilder.append(" day(s) ago");
                                timeAgo = stringBuilder.toString();
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                // The text is set on every bind, so a null, empty or relative value always
                // replaces what the view showed before.
                statsViewHolder.footerView.setText(timeAgo);
                return;
            case 7:
                FlyyWalletData flyyWalletData = (FlyyWalletData) this.items.get(position);
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                String rewardType = flyyWalletData.getRewardType();
                String rewardIcon = flyyWalletData.getRewardIcon();
                // The balance is an int and is shown as plain digits in the title, with the reward
                // type as subtitle.
                int balance = flyyWalletData.getBalance();
                itemViewHolder.subtitle.setText(rewardType);
                itemViewHolder.title.setText(String.valueOf(balance));
                ImageView iconView = itemViewHolder.icon;
                // The icon is hidden (8) when the URL is null or empty, and shown and loaded
                // otherwise.
                if (rewardIcon == null || rewardIcon.isEmpty()) {
                    iconView.setVisibility(8);
                } else {
                    iconView.setVisibility(0);
                    // Mode 7 loads the icon through the FlyyRewardsActivity that the second
                    // constructor stores as context.
                    FlyyHelper.loadImage((FlyyRewardsActivity) this.context, rewardIcon, iconView);
                }
                // WalletClickListener is created without arguments, so the row's wallet data
                // travels on the view as its tag.
                itemViewHolder.itemView.setTag(flyyWalletData);
                return;
            case 8:
                LeaderboardHistoryViewHolder historyHolder = (LeaderboardHistoryViewHolder) holder;
                FlyyLeaderBoardHistoryData flyyLeaderBoardHistoryData = (FlyyLeaderBoardHistoryData) this.items.get(position);
                // Mode 8 requires context to be FlyyLeaderBoardHistoryActivity for the live
                // badge's theme colour.
                historyHolder.titleText.setText(flyyLeaderBoardHistoryData.getTitle());
                // getUserScoreData must return non-null here, since rank, score and prize are all
                // read from it.
                historyHolder.rankText.setText(String.valueOf(flyyLeaderBoardHistoryData.getUserScoreData().getRank()));
                historyHolder.scoreText.setText(String.valueOf(flyyLeaderBoardHistoryData.getUserScoreData().getScore()));
                historyHolder.prizeText.setText(String.valueOf(flyyLeaderBoardHistoryData.getUserScoreData().getPrize()));
                // FlyyHelper.formatDateRange builds the text from start and end. String.format
                // then treats that text as a format pattern under Locale.ENGLISH.
                historyHolder.timeText.setText(String.format(Locale.ENGLISH, FlyyHelper.formatDateRange(flyyLeaderBoardHistoryData.getStartsAt(), flyyLeaderBoardHistoryData.getEndsAt())));
                historyHolder.cardView.setTag(flyyLeaderBoardHistoryData);
                // A live entry gets a "LIVE" label in white on the theme colour.
                if (flyyLeaderBoardHistoryData.isLive()) {
                    historyHolder.liveView.setText("LIVE");
                    historyHolder.liveView.setTextColor(-1);
                    historyHolder.liveView.setBackgroundColor(Color.parseColor(FlyyHelper.getThemeColor((FlyyLeaderBoardHistoryActivity) this.context)));
                }
                // The same data object is the tag of both the card view and the row's root view.
                historyHolder.itemView.setTag(flyyLeaderBoardHistoryData);
                return;
            case 9:
                RaffleDateViewHolder raffleDateViewHolder = (RaffleDateViewHolder) holder;
                FlyyRafflePrize flyyRafflePrize = (FlyyRafflePrize) this.items.get(position);
                // monthText receives the rank text and dayText the prize, both through
                // String.valueOf.
                raffleDateViewHolder.monthText.setText(String.valueOf(flyyRafflePrize.getRankText()));
                raffleDateViewHolder.dayText.setText(String.valueOf(flyyRafflePrize.getPrize()));
                return;
            default:
                // Every viewType outside 0 to 9 lands here, so any other value is bound as a prize
                // tier list.
                TournamentViewHolder tournamentViewHolder = (TournamentViewHolder) holder;
                FlyyTournamentPrize flyyTournamentPrize = (FlyyTournamentPrize) this.items.get(position);
                // Equal ranks show a single number, so 3 and 3 give "3". Otherwise the text is a
                // range, so 4 and 10 give "4 to 10".
                if (flyyTournamentPrize.getFromRank() == flyyTournamentPrize.getToRank()) {
                    tournamentViewHolder.titleText.setText(String.valueOf(flyyTournamentPrize.getToRank()));
                } else {
                    tournamentViewHolder.titleText.setText(flyyTournamentPrize.getFromRank() + " to " + flyyTournamentPrize.getToRank());
                }
                // The subtitle shows the prize as text and the detail its prize type. The footer
                // found at creation is never set here.
                tournamentViewHolder.subtitleText.setText(String.valueOf(flyyTournamentPrize.getPrize()));
                tournamentViewHolder.detailText.setText(flyyTournamentPrize.getPrizeType());
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        switch (this.viewType) {
            case 0:
                // Views are looked up and given their typeface once per holder here, so bind only
                // sets text and colours.
                view = LayoutInflater.from((FlyyBaseActivity) this.context).inflate(2131558592, viewGroup, false);
                FourTextHolder fourTextHolder = new FourTextHolder(view);
                fourTextHolder.firstText = (TextView) view.findViewById(2131363272);
                fourTextHolder.secondText = (TextView) view.findViewById(2131363344);
                fourTextHolder.thirdText = (TextView) view.findViewById(2131363289);
                fourTextHolder.fourthText = (TextView) view.findViewById(2131363253);
                fourTextHolder.firstText.setTypeface(FlyyHelper.primaryTypeface);
                fourTextHolder.secondText.setTypeface(FlyyHelper.primaryTypeface);
                fourTextHolder.thirdText.setTypeface(FlyyHelper.primaryTypeface);
                fourTextHolder.fourthText.setTypeface(FlyyHelper.primaryTypeface);
                return fourTextHolder;
            case 1:
                view = LayoutInflater.from((FlyyWalletActivity) this.context).inflate(2131558607, viewGroup, false);
                AutofitTitleHolder autofitTitleHolder = new AutofitTitleHolder(view);
                autofitTitleHolder.titleView = (TextView) view.findViewById(2131362954);
                autofitTitleHolder.autoFitTitleView = (AutofitTextView) view.findViewById(2131362994);
                autofitTitleHolder.titleView.setTypeface(FlyyHelper.primaryTypeface);
                autofitTitleHolder.autoFitTitleView.setTypeface(FlyyHelper.primaryTypeface);
                // Background and text colours come from dark theme preference keys at creation
                // only. Holders that already exist keep the colours they were made with.
                FlyyHelper.applyBackgroundColor((LinearLayout) view.findViewById(2131362560), "_flyy_sp_current_dark_theme_wallet_inner_card_color");
                FlyyHelper.applyTextColor(autofitTitleHolder.titleView, "_flyy_sp_current_dark_theme_labels_text_color");
                FlyyHelper.applyTextColor(autofitTitleHolder.autoFitTitleView, "_flyy_sp_current_dark_theme_labels_text_color");
                return autofitTitleHolder;
            case 2:
                // The adapter and the inflated row go to the holder's constructor. Bind later uses
                // its inviteButton, valueView, subtitleView, titleView, iconView and historyList
                // fields.
                return new ReferralViewHolder2(this, LayoutInflater.from((FlyyReferralsActivity) this.context).inflate(2131558604, viewGroup, false));
            case 3:
                view = LayoutInflater.from((FlyyReferralsActivityQR) this.context).inflate(2131558603, viewGroup, false);
                ReferralEventViewHolder referralEventViewHolder = new ReferralEventViewHolder(view);
                referralEventViewHolder.eventNameView = (TextView) view.findViewById(2131362136);
                referralEventViewHolder.statusIconView = (ImageView) view.findViewById(2131362285);
                referralEventViewHolder.topLineView = (ImageView) view.findViewById(2131362388);
                // Both timeline connectors are kept on the holder so bind can hide them on the
                // first and last rows.
                referralEventViewHolder.bottomLineView = (ImageView) view.findViewById(2131362389);
                referralEventViewHolder.eventNameView.setTypeface(FlyyHelper.primaryTypeface);
                return referralEventViewHolder;
            case 4:
                // Mode 4 gives all three texts the secondary typeface, where most other modes use
                // the primary one.
                view = LayoutInflater.from((FlyyActivityReferAndEarn) this.context).inflate(2131558456, viewGroup, false);
                ThreeTextHolder threeTextHolder = new ThreeTextHolder(view);
                threeTextHolder.firstText = (TextView) view.findViewById(2131362690);
                threeTextHolder.secondText = (TextView) view.findViewById(2131362800);
                threeTextHolder.thirdText = (TextView) view.findViewById(2131362799);
                threeTextHolder.firstText.setTypeface(FlyyHelper.secondaryTypeface);
                threeTextHolder.thirdText.setTypeface(FlyyHelper.secondaryTypeface);
                threeTextHolder.secondText.setTypeface(FlyyHelper.secondaryTypeface);
                return threeTextHolder;
            case 5:
                view = LayoutInflater.from((FlyyQuizLeaderBoardActivity) this.context).inflate(2131558599, viewGroup, false);
                IconViewHolder iconViewHolder = new IconViewHolder(view);
                iconViewHolder.iconView = (ImageView) view.findViewById(2131362307);
                // One listener is set per holder at creation. Bind only refreshes the deeplink tag
                // on the same view.
                iconViewHolder.iconView.setOnClickListener(new DeepLinkClickListener());
                return iconViewHolder;
            case 6:
                view = LayoutInflater.from((FlyyXPHistoryActivity) this.context).inflate(2131558621, viewGroup, false);
                StatsViewHolder statsViewHolder = new StatsViewHolder(view);
                statsViewHolder.labelView = (TextView) view.findViewById(2131363053);
                statsViewHolder.valueView = (TextView) view.findViewById(2131363039);
                statsViewHolder.extraView = (TextView) view.findViewById(2131363024);
                // The footer gets the relative time text at bind. Only the extra text is left
                // without a themed text colour.
                statsViewHolder.footerView = (TextView) view.findViewById(2131363046);
                FlyyHelper.applyTextColor(statsViewHolder.labelView, "_flyy_sp_current_dark_theme_labels_text_color");
                FlyyHelper.applyTextColor(statsViewHolder.valueView, "_flyy_sp_current_dark_theme_labels_text_color");
                FlyyHelper.applyTextColor(statsViewHolder.footerView, "_flyy_sp_current_dark_theme_labels_text_color");
                statsViewHolder.labelView.setTypeface(FlyyHelper.primaryTypeface);
                statsViewHolder.valueView.setTypeface(FlyyHelper.primaryTypeface);
                statsViewHolder.extraView.setTypeface(FlyyHelper.primaryTypeface);
                statsViewHolder.footerView.setTypeface(FlyyHelper.primaryTypeface);
                return statsViewHolder;
            case 7:
                view = LayoutInflater.from((FlyyRewardsActivity) this.context).inflate(2131558618, viewGroup, false);
                ItemViewHolder itemViewHolder = new ItemViewHolder(view);
                itemViewHolder.icon = (ImageView) view.findViewById(2131362285);
                itemViewHolder.title = (TextView) view.findViewById(2131361892);
                itemViewHolder.subtitle = (TextView) view.findViewById(2131362040);
                itemViewHolder.title.setTypeface(FlyyHelper.secondaryTypeface);
                itemViewHolder.subtitle.setTypeface(FlyyHelper.secondaryTypeface);
                // The listener sits on the row's root view, the same view whose tag bind sets to
                // the wallet data.
                view.setOnClickListener(new WalletClickListener());
                return itemViewHolder;
            case 8:
                // As in mode 2, the adapter and the inflated row are passed to the holder's
                // constructor, which must fill the fields bind reads.
                return new LeaderboardHistoryViewHolder(this, LayoutInflater.from((FlyyLeaderBoardHistoryActivity) this.context).inflate(2131558594, viewGroup, false));
            case 9:
                // This is the only branch without a cast on context, so any Context can inflate
                // mode 9 rows.
                view = LayoutInflater.from(this.context).inflate(2131558600, viewGroup, false);
                RaffleDateViewHolder raffleDateViewHolder = new RaffleDateViewHolder(view);
                // These ids are the same ones the default branch finds for its title and subtitle
                // texts.
                raffleDateViewHolder.monthText = (TextView) view.findViewById(2131363272);
                raffleDateViewHolder.dayText = (TextView) view.findViewById(2131363253);
                // This text view is not kept on the holder, so it is styled here and never bound.
                TextView extraText = (TextView) view.findViewById(2131363255);
                raffleDateViewHolder.monthText.setTypeface(FlyyHelper.primaryTypeface);
                raffleDateViewHolder.dayText.setTypeface(FlyyHelper.primaryTypeface);
                extraText.setTypeface(FlyyHelper.primaryTypeface);
                FlyyHelper.applyTextColor(raffleDateViewHolder.monthText, "_flyy_sp_current_dark_theme_labels_text_color");
                FlyyHelper.applyTextColor(raffleDateViewHolder.dayText, "_flyy_sp_current_dark_theme_labels_text_color");
                FlyyHelper.applyTextColor(extraText, "_flyy_sp_current_dark_theme_labels_text_color");
                return raffleDateViewHolder;
        }
        // Reached for every viewType no case above matched, mirroring the default branch of
        // onBindViewHolder.
        view = LayoutInflater.from((FlyyTournamentActivity) this.context).inflate(2131558615, viewGroup, false);
        TournamentViewHolder tournamentViewHolder = new TournamentViewHolder(view);
        TextView titleText = (TextView) view.findViewById(2131363272);
        tournamentViewHolder.titleText = titleText;
        TextView subtitleText = (TextView) view.findViewById(2131363253);
        tournamentViewHolder.subtitleText = subtitleText;
        TextView detailText = (TextView) view.findViewById(2131363255);
        tournamentViewHolder.detailText = detailText;
        // This text view is not kept on the holder, so it is styled here and never bound.
        TextView footerText = (TextView) view.findViewById(2131363215);
        FlyyHelper.applyTextColor(titleText, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyTextColor(subtitleText, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyTextColor(detailText, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyTextColor(footerText, "_flyy_sp_current_dark_theme_labels_text_color");
        titleText.setTypeface(FlyyHelper.primaryTypeface);
        subtitleText.setTypeface(FlyyHelper.primaryTypeface);
        detailText.setTypeface(FlyyHelper.primaryTypeface);
        footerText.setTypeface(FlyyHelper.primaryTypeface);
        return tournamentViewHolder;
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                if (this.items != null) {
                    return this.items.size();
                }
                return 0;
            case 6:
                if (this.items != null) {
                    return this.items.size();
                }
                return 0;
            case 8:
                return this.items.size();
            default:
                return this.items.size();
        }
    }
}
