/*
 * Routes taps on offer cards and on account-form buttons to one action, chosen by the int type
 * fixed at construction. Each instance holds an owner and a payload as plain Objects. onSafeClick
 * casts them to whatever its branch expects, so the constructor and type must agree: types 0 to 6
 * read a view holder and a View, types 7 to 9 an activity and an offer or text, and type 10 and
 * every other value an activity and an error message. The card branches, 0 to 6, send a
 * FlyyUIEvent callback before starting an activity, while the form branches check their fields
 * before saving.
 */
package app.holder;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.garririx.ui.DebouncedClickListener;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyOffers;
import velnenix.com.flyy.model.FlyyUIEvent;
import velnenix.com.flyy.model.FlyyUserOffer;
import velnenix.com.flyy.views.FlyyBaseActivity;
import velnenix.com.flyy.views.FlyyChallengesActivity;
import velnenix.com.flyy.views.FlyyCustomInviteAndEarnActivity;
import velnenix.com.flyy.views.FlyyInviteAndEarnActivity;
import velnenix.com.flyy.views.FlyyInviteAndEarnQR;
import velnenix.com.flyy.views.FlyyInviteEarnDetailsActivity;
import velnenix.com.flyy.views.FlyyRedemptionActivity;
import velnenix.com.flyy.views.FlyyStampsActivity;
import velnenix.com.flyy.views.FlyyUpdateAcDetailsActivity;
import velnenix.com.flyy.views.leaderboardhistory.FlyyLeaderBoardHistoryActivity;
import velnenix.com.flyy.views.quiz.FlyyAllQuizActivity;
import velnenix.com.flyy.views.quiz.FlyyBonanzaContestActivity;
import velnenix.com.flyy.views.raffle.FlyyRaffleActivity;
import velnenix.com.flyy.views.scratch.FlyyWinRewardsAndGiftsActivity;
import velnenix.com.flyy.views.tournaments.FlyyTournamentListActivity;

public final class CardClickListener extends DebouncedClickListener {

    /**
     * Selects the branch in onSafeClick; any value outside 0 to 10, negative ones included, falls
     * to the account-details form check.
     */
    public final int type;

    /**
     * The view holder or activity that the chosen branch casts to; its required class depends on
     * type, and a mismatch throws ClassCastException only at click time.
     */
    public final Object owner;

    /**
     * The second object a branch needs: a View for the card types, a FlyyUserOffer or a String for
     * types 7 to 9, and a SpannableString error text for the forms.
     */
    public final Object payload;

    /**
     * Fits the card types: the holder becomes owner and the given view becomes payload, and 1 and
     * 1000L go to the superclass.
     */
    public CardClickListener(RecyclerView.ViewHolder viewHolder, View view, int i) {
        super(1, 1000L);
        this.type = i;
        this.owner = viewHolder;
        this.payload = view;
    }

    @Override
    public void onSafeClick(View view) {
        switch (this.type) {
            case 0: {
                // Leaderboard card: the event carries no id, only the title text. The offer is
                // read from the payload view's tag, which must hold a FlyyOffers.
                new FlyyUIEvent((Integer) null, ((BonanzaOfferViewHolder) this.owner).titleTextView.getText().toString(), "leaderboard_card_clicked").sendCallback();
                View view2 = (View) this.payload;
                FlyyOffers flyyOffers = (FlyyOffers) view2.getTag();
                Intent intent;
                // Offers that show history open the history screen with no extras; all others open
                // the contest screen with the offer id.
                if (flyyOffers.isShowHistory()) {
                    intent = new Intent(view2.getContext(), FlyyLeaderBoardHistoryActivity.class);
                } else {
                    intent = new Intent(view2.getContext(), FlyyBonanzaContestActivity.class);
                    intent.putExtra("flyy_offer_id", flyyOffers.getId());
                }
                view2.getContext().startActivity(intent);
                return;
            }
            case 1: {
                ButtonOfferViewHolder buttonOfferViewHolder = (ButtonOfferViewHolder) this.owner;
                // The title view's tag holds the offer; the same tag is cast to Parcelable further
                // down for the extra, so it must be both a FlyyOffers and Parcelable.
                FlyyOffers flyyOffers2 = (FlyyOffers) buttonOfferViewHolder.titleTextView.getTag();
                new FlyyUIEvent(Integer.valueOf(flyyOffers2.getId()), flyyOffers2.getTitle(), "challenges_card_clicked").sendCallback();
                // A null click action counts as a deeplink, and the match ignores case, so
                // "DeepLink" also opens the deeplink through the clicked view's context; any other
                // action opens the challenges screen.
                if (flyyOffers2.getClickAction() == null || flyyOffers2.getClickAction().equalsIgnoreCase("deeplink")) {
                    FlyyHelper.openDeeplink(view.getContext(), flyyOffers2.getDeeplink(), flyyOffers2.getClickSubAction());
                    return;
                }
                View view3 = (View) this.payload;
                Intent intent2 = new Intent(view3.getContext(), FlyyChallengesActivity.class);
                intent2.putExtra("flyy_offer_data", (Parcelable) buttonOfferViewHolder.titleTextView.getTag());
                view3.getContext().startActivity(intent2);
                return;
            }
            case 2: {
                GameViewHolder gameViewHolder = (GameViewHolder) this.owner;
                // Game cards keep their title in the tag rather than in the text; the same string
                // names the event and is passed as the list title, so a null tag throws here.
                new FlyyUIEvent((Integer) null, gameViewHolder.titleTextView.getTag().toString(), "game_card_clicked").sendCallback();
                View view4 = (View) this.payload;
                Intent intent3 = new Intent(view4.getContext(), FlyyTournamentListActivity.class);
                intent3.putExtra("flyy_offer_title", gameViewHolder.titleTextView.getTag().toString());
                view4.getContext().startActivity(intent3);
                return;
            }
            case 3: {
                FlyyOffers flyyOffers3 = (FlyyOffers) ((LevelOfferViewHolder) this.owner).titleTextView.getTag();
                new FlyyUIEvent(Integer.valueOf(flyyOffers3.getId()), flyyOffers3.getTitle(), "offer_card_clicked").sendCallback();
                Intent intent4 = null;
                View view5 = (View) this.payload;
                // Picks the details screen by code: 1, 2 and 3 map to their own screens, and any
                // other value, for example 0, falls to FlyyInviteAndEarnActivity. Only code 2 adds
                // the toolbar colour extra.
                switch (flyyOffers3.getOfferDetailsScreen()) {
                    case 1:
                        intent4 = new Intent(view5.getContext(), FlyyInviteEarnDetailsActivity.class);
                        break;
                    case 2:
                        Intent intent5 = new Intent(view5.getContext(), FlyyCustomInviteAndEarnActivity.class);
                        intent5.putExtra("flyy_toolbar_items_color", flyyOffers3.getToolbarItemColor());
                        intent4 = intent5;
                        break;
                    case 3:
                        intent4 = new Intent(view5.getContext(), FlyyInviteAndEarnQR.class);
                        break;
                    default:
                        intent4 = new Intent(view5.getContext(), FlyyInviteAndEarnActivity.class);
                        break;
                }
                // Both extras are added after the switch, whichever screen was chosen.
                intent4.putExtra("flyy_offer_id", flyyOffers3.getId());
                intent4.putExtra("flyy_offer_data", flyyOffers3);
                view5.getContext().startActivity(intent4);
                return;
            }
            case 4: {
                // Quiz cards send the title text and open the quiz list with no extras.
                new FlyyUIEvent((Integer) null, ((QuizOfferViewHolder) this.owner).titleTextView.getText().toString(), "quiz_card_clicked").sendCallback();
                View view6 = (View) this.payload;
                Intent intent6 = new Intent(view6.getContext(), FlyyAllQuizActivity.class);
                view6.getContext().startActivity(intent6);
                return;
            }
            case 5: {
                RaffleOfferViewHolder raffleOfferViewHolder = (RaffleOfferViewHolder) this.owner;
                FlyyOffers flyyOffers4 = (FlyyOffers) raffleOfferViewHolder.titleTextView.getTag();
                new FlyyUIEvent(Integer.valueOf(flyyOffers4.getId()), flyyOffers4.getTitle(), "raffle_card_clicked").sendCallback();
                View view7 = (View) this.payload;
                Intent intent7 = new Intent(view7.getContext(), FlyyRaffleActivity.class);
                // The raffle screen receives the same tagged offer as a Parcelable extra.
                intent7.putExtra("flyy_offer_data", (Parcelable) raffleOfferViewHolder.titleTextView.getTag());
                view7.getContext().startActivity(intent7);
                return;
            }
            case 6: {
                StampOfferViewHolder stampOfferViewHolder = (StampOfferViewHolder) this.owner;
                new FlyyUIEvent((Integer) null, stampOfferViewHolder.titleTextView.getText().toString(), "stamp_campaign_card_clicked").sendCallback();
                // The title tag must hold an Integer campaign id, and a null tag fails on
                // unboxing. A non-zero id is saved to the default shared preferences under
                // sp_live_campaign_id before the screen opens; 0 leaves the stored value as it
                // was.
                int campaignId = (Integer) stampOfferViewHolder.titleTextView.getTag();
                View view8 = (View) this.payload;
                if (campaignId != 0) {
                    Context context = view8.getContext();
                    int liveCampaignId = (Integer) stampOfferViewHolder.titleTextView.getTag();
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                    editor.putInt("sp_live_campaign_id", liveCampaignId);
                    // apply writes to disk asynchronously, but the in-memory preferences already
                    // hold the id when the next screen starts.
                    editor.apply();
                }
                Intent intent8;
                // The description tag picks the screen: 1 opens the stamps screen, and any other
                // Integer opens the rewards and gifts screen.
                if (((Integer) stampOfferViewHolder.descriptionTextView.getTag()).intValue() != 1) {
                    intent8 = new Intent(view8.getContext(), FlyyWinRewardsAndGiftsActivity.class);
                } else {
                    intent8 = new Intent(view8.getContext(), FlyyStampsActivity.class);
                }
                view8.getContext().startActivity(intent8);
                return;
            }
            case 7: {
                // Only a reward type of "stamps", in any letter case, does anything; other types
                // return without opening a screen. getRewardType must not return null here.
                FlyyUserOffer flyyUserOffer = (FlyyUserOffer) this.payload;
                if (flyyUserOffer.getRewardType().equalsIgnoreCase("stamps")) {
                    FlyyStampsActivity flyyStampsActivity = (FlyyStampsActivity) this.owner;
                    Intent intent11 = new Intent(flyyStampsActivity, FlyyWinRewardsAndGiftsActivity.class);
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                    intent11.addFlags(268435456);
                    flyyStampsActivity.startActivity(intent11);
                }
                return;
            }
            case 8: {
                // Same as type 7, except the owner only has to be an AppCompatActivity.
                FlyyUserOffer flyyUserOffer2 = (FlyyUserOffer) this.payload;
                if (flyyUserOffer2.getRewardType().equalsIgnoreCase("stamps")) {
                    AppCompatActivity appCompatActivity = (AppCompatActivity) this.owner;
                    Intent intent12 = new Intent(appCompatActivity, FlyyWinRewardsAndGiftsActivity.class);
                    intent12.addFlags(268435456);
                    appCompatActivity.startActivity(intent12);
                }
                return;
            }
            case 9: {
                // Shares the payload string as plain text through a system chooser titled "Share
                // via"; the owner must be a FlyyBaseActivity.
                Intent intent13 = new Intent(android.content.Intent.ACTION_SEND);
                intent13.setType("text/plain");
                intent13.putExtra(android.content.Intent.EXTRA_TEXT, (String) this.payload);
                ((FlyyBaseActivity) this.owner).startActivity(android.content.Intent.createChooser(intent13, "Share via"));
                return;
            }
            case 10: {
                FlyyRedemptionActivity flyyRedemptionActivity = (FlyyRedemptionActivity) this.owner;
                boolean bankChecked2 = flyyRedemptionActivity.firstRadio.isChecked();
                // The payload is the error text set on whichever field fails the check.
                SpannableString spannableString2 = (SpannableString) this.payload;
                // When the bank option is checked, the three bank fields are tested in that order,
                // and only the first empty one gets the error. Otherwise only the UPI field is
                // tested. submitRedemption runs only after every test passes.
                if (bankChecked2) {
                    if (flyyRedemptionActivity.bankFieldOne.getText().length() <= 0) {
                        flyyRedemptionActivity.bankFieldOne.setError(spannableString2);
                    } else if (flyyRedemptionActivity.bankFieldTwo.getText().length() <= 0) {
                        flyyRedemptionActivity.bankFieldTwo.setError(spannableString2);
                    } else if (flyyRedemptionActivity.bankFieldThree.getText().length() <= 0) {
                        flyyRedemptionActivity.bankFieldThree.setError(spannableString2);
                    } else {
                        FlyyRedemptionActivity.submitRedemption(flyyRedemptionActivity);
                    }
                } else if (flyyRedemptionActivity.upiEditText.getText().length() <= 0) {
                    flyyRedemptionActivity.upiEditText.setError(spannableString2);
                } else {
                    FlyyRedemptionActivity.submitRedemption(flyyRedemptionActivity);
                }
                return;
            }
            // Every type other than 0 to 10 lands here, so the owner must be a
            // FlyyUpdateAcDetailsActivity.
            default: {
                FlyyUpdateAcDetailsActivity flyyUpdateAcDetailsActivity = (FlyyUpdateAcDetailsActivity) this.owner;
                boolean bankChecked = flyyUpdateAcDetailsActivity.bankOptionButton.isChecked();
                SpannableString spannableString = (SpannableString) this.payload;
                // Same order as the redemption form, except the UPI id must also contain "@". An
                // empty UPI id and one without "@" get the same error text.
                if (bankChecked) {
                    if (flyyUpdateAcDetailsActivity.bankFieldOne.getText().length() <= 0) {
                        flyyUpdateAcDetailsActivity.bankFieldOne.setError(spannableString);
                    } else if (flyyUpdateAcDetailsActivity.bankFieldTwo.getText().length() <= 0) {
                        flyyUpdateAcDetailsActivity.bankFieldTwo.setError(spannableString);
                    } else if (flyyUpdateAcDetailsActivity.bankFieldThree.getText().length() <= 0) {
                        flyyUpdateAcDetailsActivity.bankFieldThree.setError(spannableString);
                    } else {
                        FlyyUpdateAcDetailsActivity.saveAccountDetails(flyyUpdateAcDetailsActivity);
                    }
                } else if (flyyUpdateAcDetailsActivity.upiEditText.getText().length() <= 0) {
                    flyyUpdateAcDetailsActivity.upiEditText.setError(spannableString);
                } else if (flyyUpdateAcDetailsActivity.upiEditText.getText().toString().contains("@")) {
                    FlyyUpdateAcDetailsActivity.saveAccountDetails(flyyUpdateAcDetailsActivity);
                } else {
                    flyyUpdateAcDetailsActivity.upiEditText.setError(spannableString);
                }
                return;
            }
        }
    }

    /**
     * Fits the form types: the activity and the error text are stored, and 1 and 2000L go to the
     * superclass, twice the card constructor's 1000L.
     */
    public CardClickListener(FlyyBaseActivity flyyBaseActivity, SpannableString spannableString, int i) {
        super(1, 2000L);
        this.type = i;
        this.owner = flyyBaseActivity;
        this.payload = spannableString;
    }

    /**
     * Fits types 7 to 9: the activity becomes owner and obj the payload, and the superclass uses
     * its no-argument defaults.
     */
    public CardClickListener(Object obj, AppCompatActivity appCompatActivity, int i) {
        super();
        this.type = i;
        this.owner = appCompatActivity;
        this.payload = obj;
    }
}
