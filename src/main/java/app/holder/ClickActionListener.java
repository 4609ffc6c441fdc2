/*
 * Runs one of many click actions, chosen by the action type given at construction, against an
 * owner object whose concrete type differs per action. Each branch casts the owner, and in several
 * branches the clicked view's tag, to the types that action needs. An action then sends a reminder
 * request, shows a leaderboard or transaction dialog, starts or finishes a screen, shares a
 * referral, or reloads a leaderboard. The owner and action type are fixed when the listener is
 * built. The class overrides onSafeClick from DebouncedClickListener rather than onClick, and the
 * two constructors differ only in which parent constructor they call.
 */
package app.holder;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.callbacks3.FlyyCallbackHandler;
import app.navigation.menu.MultiViewAdapter;
import app.observer.ActivityHolder;
import retrofit2.Call;
import retrofit2.Retrofit;
import app.rewards.sdk.RewardsManager;
import velnenix.com.flyy.R;
import velnenix.com.flyy.customview.FlyyCheckInView;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyMyGiftCardData;
import velnenix.com.flyy.model.FlyyOfferEvent;
import velnenix.com.flyy.model.FlyyReferralHistoryData;
import velnenix.com.flyy.model.FlyyRemindUser;
import velnenix.com.flyy.model.tournament.FlyyLeaderboard;
import velnenix.com.flyy.model.tournament.FlyyTournamentData;
import velnenix.com.flyy.views.FlyyActivityReferAndEarn;
import velnenix.com.flyy.views.FlyyAlertToastActivity;
import velnenix.com.flyy.views.FlyyAllTransactionActivity;
import velnenix.com.flyy.views.FlyyChallengesActivity;
import velnenix.com.flyy.views.FlyyCheckinActivity;
import velnenix.com.flyy.views.FlyyGiftCardDetailsActivity;
import velnenix.com.flyy.views.FlyyGiftCardsActivity;
import velnenix.com.flyy.views.FlyyOffersActivity;
import velnenix.com.flyy.views.FlyyRedemptionActivity;
import velnenix.com.flyy.views.FlyyReferralsActivity;
import velnenix.com.flyy.views.FlyyRewardsActivity;
import velnenix.com.flyy.views.leaderboardhistory.FlyyLeaderBoardHistoryActivity;
import velnenix.com.flyy.views.quiz.FlyyLeaderboardFragment;
import velnenix.com.flyy.views.raffle.FlyyRaffleActivity;
import velnenix.com.flyy.views.raffle.FlyyRaffleHistoryDetailActivity;
import velnenix.com.flyy.views.tournaments.FlyyTournamentActivity;
import velnenix.com.flyy.views.tournaments.FlyyTournamentHistoryActivity;
import velnenix.com.flyy.views.tournaments.FlyyTournamentListActivity;
import app.garririx.ui.ApiClient;
import app.garririx.ui.DebouncedClickListener;
import app.garririx.ui.FlyyApi;

/**
 * One listener type serves every screen, so the action number and the owner's type must match, or
 * the cast in that branch throws ClassCastException.
 */
public final class ClickActionListener extends DebouncedClickListener {
    /**
     * Picks the branch in onSafeClick, with 0 to 14 as explicit cases and any other value falling
     * to the default branch.
     */
    public final int actionType;
    public final Object owner;

    /**
     * Uses the parent's no-argument constructor, unlike the three-argument constructor below.
     */
    public ClickActionListener(Object owner, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
    }

    @Override
    public final void onSafeClick(View v) {
        // Every branch ends in break or return, so exactly one action runs per click.
        switch (actionType) {
            case 0:
                // Action 0 expects a ReferralViewHolder2 whose adapter context is a
                // FlyyReferralsActivity, with the clicked view's tag holding the referral history
                // row.
                ReferralViewHolder2 referralHolder = (ReferralViewHolder2) owner;
                FlyyReferralsActivity referralsActivity = (FlyyReferralsActivity) referralHolder.adapter.context;
                FlyyReferralHistoryData data = (FlyyReferralHistoryData) v.getTag();
                // Starts at 0 and takes the id of the first event that is not completed; with
                // events [completed id 5, pending id 7, pending id 9] it becomes 7, and with every
                // event completed or none at all it stays 0.
                int eventId = 0;
                for (FlyyOfferEvent ev : data.getOfferEvents()) {
                    if (!ev.isCompleted()) {
                        eventId = ev.getEventId();
                        break;
                    }
                }
                int uid = data.getUserId();
                int offerId = data.getOfferId();
                // The progress dialog is shown before the request is built, so it is already
                // visible while the call is pending.
                FlyyHelper.showProgressDialog(referralsActivity, "Please Wait");
                FlyyRemindUser reminder = new FlyyRemindUser(uid, eventId, offerId);
                // A fresh Retrofit client is built for each click, with null for the second and
                // third arguments and false for the fourth.
                Retrofit retrofit = ApiClient.createRetrofit(referralsActivity, null, null, false);
                Call call = retrofit.create(FlyyApi.class).remindUser(reminder);
                // The response is handled by a FlyyCallbackHandler built with the activity and the
                // code 14, and enqueue runs the call asynchronously so this click handler returns
                // at once.
                FlyyCallbackHandler cb = new FlyyCallbackHandler(referralsActivity, 14);
                call.enqueue(cb);
                break;
            case 1:
                // Action 1 expects a MultiViewAdapter whose items field holds the history activity
                // and whose source field holds the dialog's message template.
                MultiViewAdapter localMva = (MultiViewAdapter) owner;
                FlyyTournamentHistoryActivity histActivity = (FlyyTournamentHistoryActivity) localMva.items;
                FlyyTournamentData t = (FlyyTournamentData) v.getTag();
                // Copies the leaderboard into a new list, so inserting the user's own row does not
                // change the list held by the tournament data.
                ArrayList<FlyyLeaderboard> lb = new ArrayList<>(t.getLeaderboardData());
                // The user's own entry goes in at index 0, ahead of every other leaderboard row.
                lb.add(0, new FlyyLeaderboard(
                        t.getYourName(),
                        t.getYourContactNumber(),
                        t.getYourScore(),
                        t.getYourRank(),
                        t.getYourPrize(),
                        t.getYourPrizeType()
                ));
                String game = (String) localMva.source;
                // Fills the template's placeholders from the user's result; "Rank {rank}, won
                // {prize}" with rank 3 and prize 50 becomes "Rank 3, won 50".
                FlyyHelper.showLeaderboardDialog(histActivity, lb,
                        game.replace("{score}", String.valueOf(t.getYourScore()))
                                .replace("{rank}", String.valueOf(t.getYourRank()))
                                .replace("{prize}", String.valueOf(t.getYourPrize()))
                                .replace("{prize_type}", t.getYourPrizeType()));
                break;
            case 2:
                // Action 2 reads the tournament from the holder's name view tag, not from the
                // clicked view, so the binder must tag nameView.
                TournamentViewHolder2 tournamentViewHolder = (TournamentViewHolder2) owner;
                FlyyTournamentData td = (FlyyTournamentData) tournamentViewHolder.nameView.getTag();
                FlyyListAdapter tournamentListAdapter = tournamentViewHolder.adapter;
                // The adapter's activity must be a FlyyTournamentListActivity, and it both builds
                // and starts the intent.
                Intent nextTournament = new Intent((FlyyTournamentListActivity) tournamentListAdapter.activity, FlyyTournamentActivity.class);
                nextTournament.putExtra("flyy_game_id", td.getGameId());
                nextTournament.putExtra("flyy_tournament_id", td.getId());
                // The user name extra is always sent as an empty string.
                nextTournament.putExtra("flyy_user_name", "");
                nextTournament.putExtra("flyy_prize_type", td.getPrizeType());
                ((FlyyTournamentListActivity) tournamentListAdapter.activity).startActivity(nextTournament);
                break;
            case 3:
                // Action 3 expects a TransactionAdapter and shows a details dialog for the gift
                // card held in the clicked view's tag.
                TransactionAdapter transactionAdapter = (TransactionAdapter) owner;
                com.google.android.material.dialog.MaterialAlertDialogBuilder vwDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(transactionAdapter.activity);
                LayoutInflater vwDialogInflater = LayoutInflater.from(transactionAdapter.activity);
                // Inflated with no parent, so the dialog builder supplies the container when the
                // view is set.
                View vwDialogRoot = vwDialogInflater.inflate(R.layout.flyy_alert_transaction_details_dialog, null, false);

                vwDialogBuilder.setView(vwDialogRoot);
                ImageView prizeImage = vwDialogRoot.findViewById(R.id.img_prize);
                ImageView rewardIcon = vwDialogRoot.findViewById(R.id.img_avatar);

                TextView date = vwDialogRoot.findViewById(R.id.tv_date);
                TextView time = vwDialogRoot.findViewById(R.id.tv_time);
                TextView reference_number = vwDialogRoot.findViewById(R.id.tv_reference_no);
                TextView otp = vwDialogRoot.findViewById(R.id.tv_otp_piv);
                TextView amount = vwDialogRoot.findViewById(R.id.tv_amount);
                TextView points = vwDialogRoot.findViewById(R.id.tv_points);
                TextView name_of_prize = vwDialogRoot.findViewById(R.id.tv_name_of_offer);
                ImageView prize_image = vwDialogRoot.findViewById(R.id.img_prize);
                TextView user_name = vwDialogRoot.findViewById(R.id.tv_user_name);
                TextView mobile = vwDialogRoot.findViewById(R.id.tv_mobile);
                TextView email = vwDialogRoot.findViewById(R.id.tv_email);
                TextView add = vwDialogRoot.findViewById(R.id.tv_address);
                TextView tv_footer = vwDialogRoot.findViewById(R.id.tv_footer);
                TextView status = vwDialogRoot.findViewById(R.id.tv_status);


                // All twelve text fields get the regular typeface, while the offer name view keeps
                // the layout's typeface.
                date.setTypeface(FlyyHelper.regularTypeface);
                time.setTypeface(FlyyHelper.regularTypeface);
                reference_number.setTypeface(FlyyHelper.regularTypeface);
                otp.setTypeface(FlyyHelper.regularTypeface);
                mobile.setTypeface(FlyyHelper.regularTypeface);
                user_name.setTypeface(FlyyHelper.regularTypeface);
                add.setTypeface(FlyyHelper.regularTypeface);
                email.setTypeface(FlyyHelper.regularTypeface);
                points.setTypeface(FlyyHelper.regularTypeface);
                tv_footer.setTypeface(FlyyHelper.regularTypeface);
                amount.setTypeface(FlyyHelper.regularTypeface);
                status.setTypeface(FlyyHelper.regularTypeface);


                // The input pattern expects a timestamp with six fractional digits and a zone, and
                // the display pattern yields text such as "05 Mar 2024".
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSSZ", Locale.US);
                SimpleDateFormat newDate = new SimpleDateFormat("dd MMM yyyy", Locale.US);

                FlyyMyGiftCardData giftCard = (FlyyMyGiftCardData) v.getTag();
                Date dates = null;
                try {
                    // A zero offset is appended to the stored creation time so the pattern's zone
                    // field has something to match, and on a ParseException the raw stored string
                    // is shown instead.
                    dates = sdf.parse(giftCard.getCreatedAt() + "+00:00");
                    date.setText(newDate.format(dates));
                } catch (ParseException e) {
                    e.printStackTrace();
                    date.setText(giftCard.getCreatedAt());
                }
                // The reference number is shown with a leading hash, so "A12" displays as "#A12".
                reference_number.setText("#" + giftCard.getRefNumber());

                // A missing, empty or INR currency (any letter case) shows the rupee sign before
                // the amount, as in "₹500"; any other code follows the amount, as in "500 USD".
                if (giftCard.getGcCurrencyCode() == null || giftCard.getGcCurrencyCode().isEmpty() || giftCard.getGcCurrencyCode().equalsIgnoreCase("INR")) {
                    amount.setText("₹" + giftCard.getAmount());
                } else {
                    amount.setText(String.format(Locale.ENGLISH, "%s %s", giftCard.getAmount(), giftCard.getGcCurrencyCode()));
                }

                // Tokens are parsed as an int, so a non-numeric token string throws
                // NumberFormatException, and without wallet data the reward type and icon fall
                // back to empty strings.
                points.setText(FlyyHelper.formatRewardValue(transactionAdapter.activity,
                        Integer.parseInt(giftCard.getTokens()),
                        transactionAdapter.walletData != null ? transactionAdapter.walletData.getRewardType() : "",
                        transactionAdapter.walletData != null ? transactionAdapter.walletData.getRewardIcon() : "",
                        rewardIcon));

                name_of_prize.setText(giftCard.getPrName());

                user_name.setText(giftCard.getName());
                email.setText(giftCard.getEmail());
                // Loads the prize image only for a non-null, non-empty URL, and otherwise loads
                // the default image.
                if (giftCard.getPrImage() != null && giftCard.getPrImage().length() > 0) {
                    FlyyHelper.loadImage(transactionAdapter.activity, giftCard.getPrImage(), prize_image);
                } else {
                    FlyyHelper.loadDefaultImage(transactionAdapter.activity, prize_image);
                }

                // The window background is replaced after show(), and only when a window exists,
                // so the dialog layout's own background and shape show through.
                Dialog vwDialog = vwDialogBuilder.create();
                vwDialog.show();
                if (vwDialog.getWindow() != null) {
                    vwDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                break;

            case 4:
                // Action 4 expects a FlyyCheckInView and forwards its content view's tag, which
                // must be Parcelable, to the check-in screen.
                FlyyCheckInView flyyCheckInView = (FlyyCheckInView) owner;
                Intent intent = new Intent(flyyCheckInView.context, FlyyCheckinActivity.class);
                intent.putExtra("flyy_offer_data", (Parcelable) flyyCheckInView.contentView.getTag());
                flyyCheckInView.context.startActivity(intent);
                break;
            case 5:
                // Action 5 opens the rewards screen marked as coming from offers.
                FlyyActivityReferAndEarn earnactivity = (FlyyActivityReferAndEarn) owner;
                Intent offers = new Intent(earnactivity.activity, FlyyRewardsActivity.class);
                offers.putExtra("from", "offers");
                earnactivity.startActivity(offers);
                break;
            case 6:
                // Action 6 shows the message and closes the screen only when the message is
                // non-null and non-empty; otherwise the click does nothing.
                FlyyAlertToastActivity alertActivity = (FlyyAlertToastActivity) owner;
                if (alertActivity.message != null && alertActivity.message.length() > 0) {
                    FlyyHelper.showMessage(alertActivity.context, alertActivity.message);
                    alertActivity.onBackPressed();
                }
                break;
            case 7:
                // Only an explicit false stops here and shows the KYC message instead. Null or
                // true both go on to open a screen.
                Boolean isDebugEnabled = RewardsManager.isKycCompleted;
                FlyyAllTransactionActivity activity = (FlyyAllTransactionActivity) owner;
                if (isDebugEnabled != null && !isDebugEnabled) {
                    // The KYC deeplink string is shown as the message only when set, and the
                    // return skips the screen launch in both cases.
                    if (RewardsManager.kycDeeplink != null) {
                        FlyyHelper.showMessage(activity.context, RewardsManager.kycDeeplink);
                    }
                    return;
                }
                Intent gift;
                // Wallet data with reward type "Cash" (any letter case) opens the redemption
                // screen; missing wallet data or any other type opens the gift cards screen.
                if (activity.walletData != null && activity.walletData.getRewardType().equalsIgnoreCase("Cash")) {
                    gift = new Intent(activity.context, FlyyRedemptionActivity.class);
                    gift.putExtra("flyy_specific_wallet_data", activity.walletData);
                } else {
                    gift = new Intent(activity.context, FlyyGiftCardsActivity.class);
                }
                // Puts the wallet data again for both branches, so the gift cards screen also
                // receives it, and it may be null.
                gift.putExtra("flyy_specific_wallet_data", activity.walletData);
                activity.context.startActivity(gift);
                break;
            case 8:
                // Action 8 opens the challenge offer's deeplink together with its click
                // sub-action.
                FlyyChallengesActivity challengesActivity = (FlyyChallengesActivity) owner;
                FlyyHelper.openDeeplink(challengesActivity, challengesActivity.offerData.getDeeplink(),
                        challengesActivity.offerData.getClickSubAction());
                break;
            case 9:
                // Action 9 only closes the gift card details screen.
                FlyyGiftCardDetailsActivity giftCardDetailsActivity = (FlyyGiftCardDetailsActivity) owner;
                giftCardDetailsActivity.finish();
                break;
            case 10:
                // Action 10 does the same as action 5, but from the offers screen, which supplies
                // its own context.
                FlyyOffersActivity flyyOffersActivity = (FlyyOffersActivity) owner;
                Intent offers2 = new Intent(flyyOffersActivity.context, FlyyRewardsActivity.class);
                offers2.putExtra("from", "offers");
                flyyOffersActivity.startActivity(offers2);
                break;
            case 11:
                // Action 11 shares the screen's referral content, with an empty string as the
                // third argument.
                FlyyReferralsActivity referralScreen = (FlyyReferralsActivity) owner;
                FlyyHelper.shareReferral(
                        referralScreen.context,
                        referralScreen.shareContent,
                        ""
                );
                break;
            // Action 12 closes the leaderboard history screen the same way the back button would.
            case 12:
                ((FlyyLeaderBoardHistoryActivity) owner).onBackPressed();
                break;
            case 13:
                // Action 13 reloads the fragment's leaderboard for the game_id argument, which is
                // read as 0 when the key is absent.
                FlyyLeaderboardFragment flGame = (FlyyLeaderboardFragment) owner;
                int gameId = flGame.getArguments().getInt("game_id", 0);
                flGame.loadLeaderboard(gameId);
                break;
            case 14:
                // Open the winners of the previous raffle once there are at least three
                FlyyRaffleActivity raffleActivity = (FlyyRaffleActivity) owner;

                // With two previous winners the click does nothing, and with three or more it
                // opens their history with the raffle id, title and currency label.
                if (raffleActivity.raffleInfo.getPreviousWinners().getLeaderboardList().size() >= 3) {
                    Intent historyIntent = new Intent(raffleActivity, FlyyRaffleHistoryDetailActivity.class);
                    historyIntent.putExtra("raffle_id", raffleActivity.raffleInfo.getPreviousWinners().getId());
                    historyIntent.putExtra("raffle_title", raffleActivity.raffleInfo.getPreviousWinners().getTitle());
                    historyIntent.putExtra("currency_label", raffleActivity.raffleInfo.getCurrency_label());
                    raffleActivity.startActivity(historyIntent);
                }
                break;
            // Any unmatched action type expects an ActivityHolder whose activity is a
            // FlyyRaffleActivity, and finishes that screen.
            default:
                ((FlyyRaffleActivity) ((ActivityHolder) owner).activity).finish();
                break;
        }
    }

    /**
     * Sets the same two fields but passes 1 and 1000L to the parent constructor; the boolean
     * argument does not change which branch runs.
     */
    public ClickActionListener(Object owner, boolean throttled, int actionType) {
        super(1, 1000L);
        this.actionType = actionType;
        this.owner = owner;
    }
}
