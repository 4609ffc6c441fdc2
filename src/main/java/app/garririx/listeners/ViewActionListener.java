/*
 * Runs one of many click actions, chosen by an integer code fixed at construction, on a stored
 * target object that each branch casts to the type it expects. Short branches forward the click to
 * toolkit widgets, open detail screens with intent extras, show an offer dialog through a rewards
 * adapter, or close the target activity. Case 8 posts a claim request for the tapped row's first
 * stamp transfer id. Case 9 inflates and fills a full-screen scratch card dialog and stores the
 * dialog, its views and its handlers in static FlyyHelper fields, where later clicks and other
 * listeners can reach them. A code paired with a target of the wrong type fails with a
 * ClassCastException only when the view is clicked.
 */
package app.garririx.listeners;

import app.holder.CardClickListener;
import app.holder.HistoryPageHolder;
import app.holder.LockedOfferHolder;
import app.holder.MultiTypeAdapter;
import app.holder.RewardsAdapter;
import app.holder.RewardsPageHolder;
import app.holder.ScratchedOfferHolder;

import app.stamps.ui.SentToHolder;

import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import app.garririx.ui.OfferCancelListener;
import app.garririx.ui.OfferShareListener;
import app.garririx.ui.RewardMessageHandler;
import app.garririx.ui.TagActionClickListener;
import app.garririx.ui.UnlockActionClickListener;
import app.garririx.ui.VoucherTagClickListener;

import app.rewards.sdk.RewardsManager;

import app.callbacks2.CallbackDispatcher;

import confetti.ConfettiClickListener;
import scratchcard.ScratchCardListener;

import offers.ScratchDialogHolder;
import offers.ScratchDialogState;

import leaderboard.LeaderboardHistoryViewHolder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.cardview.widget.CardView;
import androidx.preference.Preference;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;
import com.jackpocket.scratchoff.views.ScratchableLinearLayout;
import scratch.reveal.ScratchTouchHandler;

import java.util.List;

import me.grantland.widget.AutofitTextView;

import nl.dionsegijn.konfetti.KonfettiView;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyGiftCardData;
import velnenix.com.flyy.model.FlyyUserOffer;
import velnenix.com.flyy.model.FlyyVoucher;
import velnenix.com.flyy.model.FlyyWalletData;
import velnenix.com.flyy.model.leaderboardhistory.FlyyLeaderBoardHistoryData;
import velnenix.com.flyy.model.scratch.SentToObject;
import velnenix.com.flyy.views.FlyyAllTransactionActivity;
import velnenix.com.flyy.views.FlyyChallengesActivity;
import velnenix.com.flyy.views.FlyyCustomInviteAndEarnActivity;
import velnenix.com.flyy.views.FlyyGiftCardDetailsActivity;
import velnenix.com.flyy.views.FlyyGiftCardsActivity;
import velnenix.com.flyy.views.FlyyInviteAndEarnActivity;
import velnenix.com.flyy.views.FlyyInviteAndEarnBaseActivityQR;
import velnenix.com.flyy.views.FlyyPSTListActivity;
import velnenix.com.flyy.views.FlyyRedemptionActivity;
import velnenix.com.flyy.views.FlyyReferralsActivity;
import velnenix.com.flyy.views.FlyyRewardsActivity;
import velnenix.com.flyy.views.FlyyStampsActivity;
import velnenix.com.flyy.views.FlyyUpdateAcDetailsActivity;
import velnenix.com.flyy.views.FlyyWalletActivity;
import velnenix.com.flyy.views.leaderboardhistory.FlyyLeaderBoardHistoryActivity;
import velnenix.com.flyy.views.leaderboardhistory.FlyyLeaderboardHistoryDetailActivity;
import velnenix.com.flyy.views.polls.FlyyPollsActivity;
import velnenix.com.flyy.views.quiz.FlyyHistoryListActivity;
import velnenix.com.flyy.views.quiz.FlyyHistroyDetailActivity;
import velnenix.com.flyy.views.quiz.FlyyQuizCongratsActivity;
import velnenix.com.flyy.views.quiz.FlyyQuizLeaderBoardActivity;
import velnenix.com.flyy.views.quiz.FlyyXPHistoryActivity;

/**
 * Shared click listener; {@code actionType} selects the action performed on {@code target}.
 */
public final class ViewActionListener implements View.OnClickListener {
  /**
   * Selects the branch in onClick. Codes 0 to 28 each have their own case, and any other value,
   * including negatives, falls to the default branch.
   */
  public final int actionType;
  /**
   * Object the chosen action works on. onClick casts it without checks, so its runtime type must
   * match what the branch for actionType expects.
   */
  public final Object target;

  /**
   * The target comes first and the code second. Nothing is validated here, so a mismatched pair is
   * only detected by a cast failure on the first click.
   */
  public ViewActionListener(Object target, int actionType) {
    this.actionType = actionType;
    this.target = target;
  }

  /**
   * Each click runs exactly one branch. Branches that need data read it from v (its tag or item
   * data), and the other branches ignore v.
   */
  @Override
  public final void onClick(View v) {
    switch (actionType) {
      case 0:
        // The calendar is reached through requireView, so this branch fails if the fragment has no
        // view when the click arrives.
        MaterialCalendar materialCalendar = (MaterialCalendar) target;
        // Switch between the day and year selectors through the calendar's own toggle
        materialCalendar.requireView().findViewById(
            com.google.android.material.R.id.month_navigation_fragment_toggle).performClick();
        break;

      case 1:
        NavigationMenuItemView itemView = (NavigationMenuItemView) v;
        L6.v_2 presenter = (L6.v_2) target;

        // Set only when a checkable item was performed, so the presenter refresh at the end runs
        // in that case alone and only after the flag on presenter.e has been lowered again.
        boolean shouldUpdateMenuView = false;
        if (presenter.e != null) {
          presenter.e.d = true;
        }
        MenuItemImpl itemData = itemView.getItemData();
        // This result, together with the item being non-null and checkable, decides whether the
        // item is handed to presenter.e.o. A null or non-checkable item never reaches it.
        boolean menuItemPerformed = presenter.c.q(itemData, presenter, 0);
        if (itemData != null && itemData.isCheckable() && menuItemPerformed) {
          presenter.e.o(itemData);
          shouldUpdateMenuView = true;
        }
        if (presenter.e != null) {
          presenter.e.d = false;
        }
        if (shouldUpdateMenuView) {
          presenter.f(false);
        }
        break;

      case 2:
        NavigationBarItemView barItemView = (NavigationBarItemView) v;
        MenuItemImpl barItemData = barItemView.getItemData();
        NavigationBarMenuView barMenuView = (NavigationBarMenuView) target;
        // The item is marked checked only when invoking it performed no action.
        if (!barItemData.invoke()) {
          barItemData.setChecked(true);
        }
        break;

      case 3:
        // The tapped gift card travels as the view's tag and the adapter's pendingItem travels as
        // wallet data. adapter.activity must be a FlyyGiftCardsActivity, because it is both the
        // intent's context and the activity that starts it.
        MultiTypeAdapter adapter = (MultiTypeAdapter) target;
        Intent intent =
            new Intent((FlyyGiftCardsActivity) adapter.activity, FlyyGiftCardDetailsActivity.class);
        intent.putExtra("gift_card", (FlyyGiftCardData) v.getTag());
        intent.putExtra("flyy_specific_wallet_data",
            (FlyyWalletData) adapter.pendingItem);
        ((FlyyGiftCardsActivity) adapter.activity).startActivity(intent);
        break;

      // Cases 4 to 7 differ only in the holder type cast from target. Each one passes the offer
      // from the view's tag, plus the adapter's activity, offer list and dialog, to
      // FlyyHelper.showOfferDialog, so the tag must hold a FlyyUserOffer.
      case 4:
        FlyyUserOffer centerOffer = (FlyyUserOffer) v.getTag();
        RewardsAdapter rewardsAdapter1 = ((RewardsPageHolder) target).adapter;
        FlyyRewardsActivity activity = rewardsAdapter1.activity;
        List<FlyyUserOffer> offers = rewardsAdapter1.offers;
        FlyyHelper.showOfferDialog(rewardsAdapter1.dialog, activity, centerOffer, offers,
            rewardsAdapter1);
        break;

      // Same flow as case 4, with a LockedOfferHolder as the target.
      case 5:
        FlyyUserOffer unlockOffer = (FlyyUserOffer) v.getTag();
        RewardsAdapter rewardsAdapter2 = ((LockedOfferHolder) target).adapter;
        FlyyRewardsActivity activity1 = rewardsAdapter2.activity;
        List<FlyyUserOffer> offers1 = rewardsAdapter2.offers;
        FlyyHelper.showOfferDialog(rewardsAdapter2.dialog, activity1, unlockOffer, offers1,
            rewardsAdapter2);
        break;

      // Same flow as case 4, with a ScratchedOfferHolder as the target.
      case 6:
        FlyyUserOffer eligibleOffer = (FlyyUserOffer) v.getTag();
        RewardsAdapter rewardsAdapter3 = ((ScratchedOfferHolder) target).adapter;
        FlyyRewardsActivity activity2 = rewardsAdapter3.activity;
        List<FlyyUserOffer> offers2 = rewardsAdapter3.offers;
        FlyyHelper.showOfferDialog(rewardsAdapter3.dialog, activity2, eligibleOffer, offers2,
            rewardsAdapter3);
        break;

      // Same flow as case 4, with a HistoryPageHolder as the target.
      case 7:
        FlyyUserOffer innerOffer = (FlyyUserOffer) v.getTag();
        RewardsAdapter rewardsAdapter4 = ((HistoryPageHolder) target).adapter;
        FlyyRewardsActivity activity3 = rewardsAdapter4.activity;
        List<FlyyUserOffer> offers3 = rewardsAdapter4.offers;
        FlyyHelper.showOfferDialog(rewardsAdapter4.dialog, activity3, innerOffer, offers3,
            rewardsAdapter4);
        break;

      case 8:
        // The row is looked up by the holder's binding position at click time, so the claim
        // follows the row currently shown under the holder rather than the one bound earlier.
        SentToHolder sentToHolder = (SentToHolder) target;
        // The holder position must index into items. A negative or out-of-range position sends no request.
        if (sentToHolder.getBindingAdapterPosition() >= 0
            && sentToHolder.getBindingAdapterPosition() < sentToHolder.adapter.items.size()) {
          SentToObject sentTo =
              (SentToObject) sentToHolder.adapter.items.get(sentToHolder.getBindingAdapterPosition());
          // Only the first stamp transfer id is claimed. An empty list sends no request and gives
          // no feedback.
          if (sentTo.getStampTransferIdsList().size() > 0) {
            // A new Retrofit client is built on each click. The enqueued call reports to a
            // CallbackDispatcher made from this listener with code 9, together with the user id
            // read from the adapter's context.
            ApiClient.createRetrofit(sentToHolder.adapter.context, null, null, false)
                .create(FlyyApi.class)
                .claimSurprise(sentTo.getStampTransferIdsList().get(0),
                    FlyyHelper.getUserId(sentToHolder.adapter.context))
                .enqueue(new CallbackDispatcher(this, 9));
          }
        }
        break;

      case 9:
        // Build and show the scratch card dialog for the tapped offer
        FlyyUserOffer offer = (FlyyUserOffer) v.getTag();
        // The state object supplies the owner activity and offer list, which are handed on to the
        // voucher, message, cancel and other listeners created below.
        ScratchDialogState uiState = ((ScratchDialogHolder) target).state;
        FlyyStampsActivity ownerActivity = uiState.activity;
        List<FlyyUserOffer> stampOffers = uiState.offers;
        Activity currentActivity;
        // Only one scratch dialog is kept, in the static FlyyHelper.scratchDialog. An earlier
        // dialog is cancelled when its owner activity still exists and is not finishing; otherwise
        // it is simply replaced without a cancel call.
        if (FlyyHelper.scratchDialog != null && (currentActivity =
            FlyyHelper.scratchDialog.getOwnerActivity()) != null
            && !currentActivity.isFinishing()) {
          FlyyHelper.scratchDialog.cancel();
        }
        // The owner activity is set right away so that getOwnerActivity returns it, both here and
        // on the next click when this dialog becomes the earlier one.
        FlyyHelper.scratchDialog = new Dialog(ownerActivity);
        FlyyHelper.scratchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FlyyHelper.scratchDialog.setOwnerActivity(ownerActivity);
        Activity dialogOwnerActivity = FlyyHelper.scratchDialog.getOwnerActivity();
        FlyyHelper.dimAmount = 0.0;
        // Inflated with no parent and attachToRoot false. The view gets its window only through
        // setContentView, after every child below has been configured.
        View rootView =
            LayoutInflater.from(ownerActivity).inflate(R.layout.flyy_layout_scratch_dialog,
                null, false);
        KonfettiView konfettiView = rootView.findViewById(R.id.flyy_konfetti_view);
        LinearLayout lockLayout = rootView.findViewById(R.id.flyy_lay_lock_logo);
        FrameLayout frameLayoutFlyyDarkOverlay =
            rootView.findViewById(R.id.flyy_frame_lay_scratched_dark_bg);
        ImageView imgViewFlyyCloseDialog =
            rootView.findViewById(R.id.flyy_img_view_close_dialog);
        ImageView imgViewFlyyReward = rootView.findViewById(R.id.flyy_img_view_reward);
        AutofitTextView textViewFlyyRewardText =
            rootView.findViewById(R.id.flyy_text_view_rew_text);
        TextView textViewFlyyReferenceNumber =
            rootView.findViewById(R.id.flyy_text_view_ref_number);
        TextView textViewFlyyUnlockMessageBtnlbl =
            rootView.findViewById(R.id.flyy_text_view_lock_status_message_btn_lbl);
        TextView textViewFlyyUnlockMessage =
            rootView.findViewById(R.id.flyy_text_view_lock_status_message);
        TextView textViewFlyyWonDate =
            rootView.findViewById(R.id.flyy_text_view_won_date);
        TextView textViewFlyyExpiryDate =
            rootView.findViewById(R.id.flyy_text_view_expiry_date);
        TextView textViewFlyyOfferMessage =
            rootView.findViewById(R.id.flyy_text_view_offer_message);
        LinearLayout layoutFlyyScratchLayout =
            rootView.findViewById(R.id.flyy_lay_rootView_scratch_card);
        ScratchableLinearLayout scratchLinearLayoutEraseView =
            rootView.findViewById(R.id.flyy_scratch_erase_text_view);
        ImageView imgViewFlyyReveal2 =
            rootView.findViewById(R.id.flyy_img_view_scratch_reveal_2);
        ImageView imgViewFlyyReveal =
            rootView.findViewById(R.id.flyy_img_view_scratch_reveal);
        ImageView imgViewFlyyCoverBg2 =
            rootView.findViewById(R.id.flyy_img_view_scratch_cover_bg_2);
        ImageView imgViewFlyyCoverBg =
            rootView.findViewById(R.id.flyy_img_view_scratch_cover_bg);

        // These FlyyHelper fields are static and case 9 overwrites them on each click, so after a
        // click they hold the views of the newest dialog and not those of any dialog shown before.
        FlyyHelper.stampsButton = rootView.findViewById(R.id.flyy_text_view_btn_1_1);
        FlyyHelper.shareButton = rootView.findViewById(R.id.flyy_text_view_btn_2_1);
        FlyyHelper.deeplinkButton = rootView.findViewById(R.id.flyy_text_view_btn_3_1);
        FlyyHelper.expiredLayout = rootView.findViewById(R.id.flyy_lay_expired);
        // Body and button texts take the regular typeface. Titles, the code, its label, the expiry
        // texts, validity, details and the action button take the bold one.
        textViewFlyyOfferMessage.setTypeface(FlyyHelper.regularTypeface);
        ((TextView) rootView.findViewById(R.id.flyy_text_view_scratch_card_info))
            .setTypeface(FlyyHelper.boldTypeface);
        ((TextView) rootView.findViewById(R.id.flyy_text_view_lock_status_message))
            .setTypeface(FlyyHelper.boldTypeface);
        ((TextView) rootView.findViewById(R.id.flyy_text_view_rew_by))
            .setTypeface(FlyyHelper.regularTypeface);
        textViewFlyyUnlockMessageBtnlbl.setTypeface(FlyyHelper.regularTypeface);
        textViewFlyyReferenceNumber.setTypeface(FlyyHelper.regularTypeface);
        textViewFlyyWonDate.setTypeface(FlyyHelper.regularTypeface);
        textViewFlyyExpiryDate.setTypeface(FlyyHelper.regularTypeface);
        FlyyHelper.stampsButton.setTypeface(FlyyHelper.regularTypeface);
        FlyyHelper.shareButton.setTypeface(FlyyHelper.regularTypeface);
        FlyyHelper.deeplinkButton.setTypeface(FlyyHelper.regularTypeface);
        textViewFlyyRewardText.setTypeface(FlyyHelper.regularTypeface);
        FlyyHelper.codeText = rootView.findViewById(R.id.flyy_text_view_code);
        FlyyHelper.copyButton = rootView.findViewById(R.id.flyy_text_view_copy);
        FlyyHelper.cardTitleText = rootView.findViewById(R.id.flyy_text_view_card_title);
        FlyyHelper.titleText = rootView.findViewById(R.id.flyy_text_view_title);
        FlyyHelper.expiryDateText =
            rootView.findViewById(R.id.flyy_text_view_expiry_date_label);
        FlyyHelper.expiryLabel =
            rootView.findViewById(R.id.flyy_text_view_expiry_date_value);
        FlyyHelper.detailsText = rootView.findViewById(R.id.flyy_text_view_details);
        FlyyHelper.actionButton =
            rootView.findViewById(R.id.flyy_text_view_action_button);
        FlyyHelper.expiresInText =
            rootView.findViewById(R.id.flyy_text_view_expires_in);
        FlyyHelper.voucherLayout = rootView.findViewById(R.id.flyy_layout_voucher);
        FlyyHelper.codeLayout = rootView.findViewById(R.id.flyy_layout_code);
        FlyyHelper.detailsLayout = rootView.findViewById(R.id.flyy_layout_details);
        CardView buttonCardView = rootView.findViewById(R.id.flyy_layout_button);
        FlyyHelper.validityText = rootView.findViewById(R.id.flyy_text_view_validity);
        FlyyHelper.cardTitleText.setTypeface(FlyyHelper.boldTypeface);
        FlyyHelper.titleText.setTypeface(FlyyHelper.boldTypeface);
        FlyyHelper.expiresInText.setTypeface(FlyyHelper.boldTypeface);
        FlyyHelper.codeText.setTypeface(FlyyHelper.boldTypeface);
        FlyyHelper.codeLabel = rootView.findViewById(R.id.flyy_text_view_code_label);
        FlyyHelper.codeLabel.setTypeface(FlyyHelper.boldTypeface);
        FlyyHelper.copyButton.setTypeface(FlyyHelper.boldTypeface);
        FlyyHelper.expiryLabel.setTypeface(FlyyHelper.boldTypeface);
        FlyyHelper.expiryDateText.setTypeface(FlyyHelper.boldTypeface);
        FlyyHelper.validityText.setTypeface(FlyyHelper.boldTypeface);
        FlyyHelper.detailsText.setTypeface(FlyyHelper.boldTypeface);
        FlyyHelper.actionButton.setTypeface(FlyyHelper.boldTypeface);
        // In dark theme the copy and action buttons take their text and background colours from
        // the dark-theme preference keys; in any other theme they get the default theme instead.
        if (FlyyHelper.isDarkTheme(ownerActivity)) {
          FlyyHelper.applyHeadingTextColor(FlyyHelper.copyButton,
              "_flyy_sp_current_dark_theme_heading_text_color");
          FlyyHelper.applyBackgroundColor(FlyyHelper.copyButton,
              "_flyy_sp_current_dark_theme_button_bg_color");
          FlyyHelper.applyHeadingTextColor(FlyyHelper.actionButton,
              "_flyy_sp_current_dark_theme_heading_text_color");
          FlyyHelper.applyBackgroundColor(FlyyHelper.actionButton,
              "_flyy_sp_current_dark_theme_button_bg_color");
        } else {
          FlyyHelper.applyDefaultTheme(FlyyHelper.copyButton);
          FlyyHelper.applyDefaultTheme(FlyyHelper.actionButton);
        }
        // Voucher offers fill the voucher card from getVoucher, and a null voucher leaves that
        // card as inflated. Other reward types fill it from scData, but only once the offer is
        // scratched.
        if (offer.getRewardType().equalsIgnoreCase("vouchers")) {
          FlyyVoucher flyyVoucher = offer.getVoucher();
          if (flyyVoucher != null) {
            FlyyHelper.voucherLayout.setVisibility(View.VISIBLE);
            FlyyHelper.cardTitleText.setText(flyyVoucher.getCardTitle());
            FlyyHelper.titleText.setText(flyyVoucher.getTitle());
            // A null code hides both the code row and its label, while the expired check below
            // still decides whether details are shown.
            if (flyyVoucher.getCode() != null) {
              FlyyHelper.codeLayout.setVisibility(View.VISIBLE);
              FlyyHelper.codeLabel.setVisibility(View.VISIBLE);
            } else {
              FlyyHelper.codeLayout.setVisibility(View.GONE);
              FlyyHelper.codeLabel.setVisibility(View.GONE);
            }
            if (flyyVoucher.getExpiryDate() != null) {
              FlyyHelper.expiryLabel.setVisibility(View.VISIBLE);
              FlyyHelper.expiryDateText.setVisibility(View.VISIBLE);
              FlyyHelper.expiryDateText.setText(flyyVoucher.getExpiryDate());
            } else {
              FlyyHelper.expiryLabel.setVisibility(View.GONE);
              FlyyHelper.expiryDateText.setVisibility(View.GONE);
            }
            // An expired voucher shows only the expired layout. Its code, copy button and action
            // button get no text, tag or listener in that case.
            if (flyyVoucher.isExpired()) {
              FlyyHelper.detailsLayout.setVisibility(View.GONE);
              FlyyHelper.detailsText.setVisibility(View.GONE);
              FlyyHelper.validityText.setVisibility(View.GONE);
              FlyyHelper.expiredLayout.setVisibility(View.VISIBLE);
            } else {
              FlyyHelper.detailsText.setText(
                  FlyyHelper.formatDetails(flyyVoucher.getDetails()));
              FlyyHelper.codeText.setText(flyyVoucher.getCode());
              FlyyHelper.copyButton.setTag(flyyVoucher.getCode());
              FlyyHelper.actionButton.setTag(flyyVoucher);
              FlyyHelper.copyButton.setOnClickListener(new TagActionClickListener(ownerActivity, 0));
              // Label priority: RewardsManager.apiKey when it is non-null, then the voucher's own
              // button text. With neither, the button is hidden but still receives its tag and
              // listener.
              if (RewardsManager.apiKey != null) {
                FlyyHelper.actionButton.setText(RewardsManager.apiKey);
              } else if (flyyVoucher.getButtonText() != null) {
                FlyyHelper.actionButton.setText(flyyVoucher.getButtonText());
              } else {
                FlyyHelper.actionButton.setVisibility(View.GONE);
              }
              FlyyHelper.expiresInText.setText(flyyVoucher.getExpiresIn());
              FlyyHelper.actionButton.setOnClickListener(new VoucherTagClickListener(ownerActivity,
                  offer,
                  stampOffers,
                  uiState, 0));
              // The button card becomes visible for every unexpired voucher, even when the action
              // button inside it has been hidden.
              buttonCardView.setVisibility(View.VISIBLE);
            }
          }
        } else if (offer.getScData() != null && offer.getScratched()
            && !offer.getRewardType().equalsIgnoreCase("vouchers")) {
          // Reached only for non-voucher offers that have scData and are already scratched.
          // Unscratched offers keep the voucher layout in its inflated state.
          FlyyHelper.voucherLayout.setVisibility(View.VISIBLE);
          FlyyHelper.cardTitleText.setText(offer.getScData().getCardTitle());
          FlyyHelper.titleText.setText(offer.getScData().getTitle());
          if (offer.getScData().getExpiryDate() != null) {
            FlyyHelper.expiryLabel.setVisibility(View.VISIBLE);
            FlyyHelper.expiryDateText.setVisibility(View.VISIBLE);
            FlyyHelper.expiryDateText.setText(offer.getScData().getExpiryDate());
          } else {
            FlyyHelper.expiryLabel.setVisibility(View.GONE);
            FlyyHelper.expiryDateText.setVisibility(View.GONE);
          }
          if (offer.getScData().isExpired()) {
            FlyyHelper.detailsLayout.setVisibility(View.GONE);
            FlyyHelper.detailsText.setVisibility(View.GONE);
            FlyyHelper.validityText.setVisibility(View.GONE);
            FlyyHelper.expiredLayout.setVisibility(View.VISIBLE);
          } else {
            FlyyHelper.detailsText.setText(
                FlyyHelper.formatDetails(offer.getScData().getDetails()));
            // A null expiresIn hides the text instead of leaving the view's earlier content.
            if (offer.getScData().getExpiresIn() != null) {
              FlyyHelper.expiresInText.setVisibility(View.VISIBLE);
              FlyyHelper.expiresInText.setText(offer.getScData().getExpiresIn());
            } else {
              FlyyHelper.expiresInText.setVisibility(View.GONE);
            }
            // Without a code the whole details layout is hidden, not just the code text. The copy
            // listener here uses code 1, while vouchers use code 0.
            if (offer.getScData().getCode() != null) {
              FlyyHelper.detailsLayout.setVisibility(View.VISIBLE);
              FlyyHelper.codeText.setText(offer.getScData().getCode());
              FlyyHelper.copyButton.setTag(offer.getScData().getCode());
              FlyyHelper.copyButton.setOnClickListener(new TagActionClickListener(ownerActivity, 1));
            } else {
              FlyyHelper.detailsLayout.setVisibility(View.GONE);
            }
            // Without button text the whole button card is hidden. With button text, the action
            // button carries the scData as its tag for TagActionClickListener code 2.
            if (offer.getScData().getButtonText() != null) {
              buttonCardView.setVisibility(View.VISIBLE);
              FlyyHelper.actionButton.setText(offer.getScData().getButtonText());
              FlyyHelper.actionButton.setTag(offer.getScData());
              FlyyHelper.actionButton.setOnClickListener(new TagActionClickListener(ownerActivity, 2));
            } else {
              buttonCardView.setVisibility(View.GONE);
            }
          }
        }
        // The shared FlyyHelper.messageHandler is replaced on each dialog. The handler is bound to
        // the current thread's looper and receives the offer, activity, offer list, state, button
        // card and expiry text view of this dialog.
        FlyyHelper.messageHandler = new Handler(
            new RewardMessageHandler(offer, ownerActivity, stampOffers, uiState, buttonCardView,
                textViewFlyyExpiryDate));
        FlyyHelper.processingLayout =
            rootView.findViewById(R.id.flyy_lay_lock_status_processing);
        // A locked offer shows the dark overlay and the lock layout and tints the first cover and
        // reveal images. The scratch layout is hidden at first and shown again after theming, so
        // it ends up visible.
        if (offer.isLocked()) {
          frameLayoutFlyyDarkOverlay.setVisibility(View.VISIBLE);
          lockLayout.setVisibility(View.VISIBLE);
          layoutFlyyScratchLayout.setVisibility(View.GONE);
          textViewFlyyUnlockMessage.setText(offer.getUnlockMessage());
          // The unlock action label appears only for non-empty action text; otherwise it keeps its
          // inflated visibility.
          if (offer.getUnlockActionText() != null && !offer.getUnlockActionText().isEmpty()) {
            textViewFlyyUnlockMessageBtnlbl.setVisibility(View.VISIBLE);
            textViewFlyyUnlockMessageBtnlbl.setText(offer.getUnlockActionText());
          }
          if (FlyyHelper.isDarkTheme(ownerActivity)) {
            FlyyHelper.applyBackgroundColor(lockLayout,
                "_flyy_sp_current_dark_theme_heading_text_color");
            // Color.parseColor throws IllegalArgumentException for text that is not a colour, so
            // every theme value read here must be a valid colour string.
            imgViewFlyyCoverBg.setColorFilter(Color.parseColor(
                FlyyHelper.getThemeColor(ownerActivity,
                    "_flyy_sp_current_dark_theme_sc_bg_color")));
            imgViewFlyyReveal.setColorFilter(Color.parseColor(
                FlyyHelper.getThemeColor(ownerActivity,
                    "_flyy_sp_current_dark_theme_sc_inner_color")));
          } else {
            FlyyHelper.applyDefaultTheme(lockLayout);
            imgViewFlyyCoverBg.setColorFilter(
                Color.parseColor(FlyyHelper.getDefaultBgColor(ownerActivity)));
            imgViewFlyyReveal.setColorFilter(
                Color.parseColor(FlyyHelper.getDefaultInnerColor(ownerActivity)));
          }
          layoutFlyyScratchLayout.setVisibility(View.VISIBLE);
        } else {
          // An unlocked offer tints the second cover, the second reveal image and the erase view.
          // An offer that is already scratched then hides the scratch layout again.
          textViewFlyyUnlockMessageBtnlbl.setVisibility(View.GONE);
          frameLayoutFlyyDarkOverlay.setVisibility(View.GONE);
          lockLayout.setVisibility(View.GONE);
          layoutFlyyScratchLayout.setVisibility(View.VISIBLE);
          if (FlyyHelper.isDarkTheme(ownerActivity)) {
            FlyyHelper.applyBackgroundColor(scratchLinearLayoutEraseView,
                "_flyy_sp_current_dark_theme_heading_text_color");
            imgViewFlyyCoverBg2.setColorFilter(Color.parseColor(
                FlyyHelper.getThemeColor(ownerActivity,
                    "_flyy_sp_current_dark_theme_sc_bg_color")));
            imgViewFlyyReveal2.setColorFilter(Color.parseColor(
                FlyyHelper.getThemeColor(ownerActivity,
                    "_flyy_sp_current_dark_theme_sc_inner_color")));
          } else {
            FlyyHelper.applyDefaultTheme(scratchLinearLayoutEraseView);
            imgViewFlyyCoverBg2.setColorFilter(
                Color.parseColor(FlyyHelper.getDefaultBgColor(ownerActivity)));
            imgViewFlyyReveal2.setColorFilter(
                Color.parseColor(FlyyHelper.getDefaultInnerColor(ownerActivity)));
          }
          if (offer.getScratched()) {
            layoutFlyyScratchLayout.setVisibility(View.GONE);
          }
        }
        // The processing layout is only ever made visible here. When the offer is not processing,
        // the layout keeps its inflated visibility.
        if (offer.isProcessing()) {
          FlyyHelper.processingLayout.setVisibility(View.VISIBLE);
        }
        // The stamps, share and deeplink buttons appear only after scratching, and each needs its
        // own data. For example, a scratched offer with a deeplink but an empty deeplink button
        // text keeps the deeplink button as inflated.
        if (offer.getScratched() && offer.getRewardType().equalsIgnoreCase("stamps")) {
          FlyyHelper.stampsButton.setVisibility(View.VISIBLE);
        }
        if (offer.getScratched() && offer.getShareText() != null
            && !offer.getShareText().isEmpty()) {
          FlyyHelper.shareButton.setVisibility(View.VISIBLE);
        }
        if (offer.getScratched() && offer.getDeeplink() != null
            && offer.getDeeplinkButtonText() != null && !offer.getDeeplinkButtonText()
            .isEmpty()) {
          FlyyHelper.deeplinkButton.setText(offer.getDeeplinkButtonText());
          FlyyHelper.deeplinkButton.setVisibility(View.VISIBLE);
        }
        // All three buttons get listeners whether or not they are visible: CardClickListener code
        // 7, and OfferShareListener codes 2 and 3.
        FlyyHelper.stampsButton.setOnClickListener(
            new CardClickListener(offer, ownerActivity, 7));
        FlyyHelper.shareButton.setOnClickListener(
            new OfferShareListener(offer, 2));
        FlyyHelper.deeplinkButton.setOnClickListener(
            new OfferShareListener(offer, 3));
        // The close icon gets the confetti view and the owner activity read back from the dialog.
        // Cancelling the dialog runs OfferCancelListener with the shared state and offer list.
        imgViewFlyyCloseDialog.setOnClickListener(new ConfettiClickListener(offer, ownerActivity, konfettiView, dialogOwnerActivity, 1));
        FlyyHelper.scratchDialog.setOnCancelListener(
            new OfferCancelListener(offer, uiState, stampOffers, ownerActivity, 1));
        // For reward types other than stamps and vouchers, a value of 0 shows "Better luck next
        // time" with the gift card drawable. A non-empty reward logo is loaded afterwards and
        // takes the image's place, even over that drawable.
        if (!offer.getRewardType().equalsIgnoreCase("stamps") && !offer.getRewardType()
            .equalsIgnoreCase("vouchers")) {
          if (offer.getOfferValue() == 0) {
            textViewFlyyRewardText.setText("Better luck next time");
            FlyyHelper.loadDrawable(ownerActivity, R.drawable.flyy_giftcard, imgViewFlyyReward);
          } else {
            textViewFlyyRewardText.setText(
                FlyyHelper.getOfferValueText(offer.getOfferValue(), offer.getRewardType()));
          }
          if (offer.getRewardLogo() != null && !offer.getRewardLogo().isEmpty()) {
            FlyyHelper.loadImage(ownerActivity, offer.getRewardLogo(), imgViewFlyyReward);
          }
        } else {
          // Stamps and vouchers show the reward title on one line, or "WON" when there is none.
          // The logo here only has to be non-null, so an empty logo string is still passed to
          // loadImage.
          if (offer.getRewardTitle() != null) {
            textViewFlyyRewardText.setSingleLine(true);
            textViewFlyyRewardText.setText(offer.getRewardTitle());
          } else {
            textViewFlyyRewardText.setText("WON");
          }
          if (offer.getRewardLogo() != null) {
            FlyyHelper.loadImage(ownerActivity, offer.getRewardLogo(), imgViewFlyyReward);
          }
        }
        textViewFlyyUnlockMessageBtnlbl.setOnClickListener(
            new UnlockActionClickListener(offer,
                ownerActivity));
        // Unlike the button colours above, these three texts use the dark-theme heading key
        // without an isDarkTheme check.
        FlyyHelper.applyHeadingTextColor(textViewFlyyReferenceNumber,
            "_flyy_sp_current_dark_theme_heading_text_color");
        FlyyHelper.applyHeadingTextColor(textViewFlyyWonDate,
            "_flyy_sp_current_dark_theme_heading_text_color");
        FlyyHelper.applyHeadingTextColor(textViewFlyyOfferMessage,
            "_flyy_sp_current_dark_theme_heading_text_color");
        // The reference is appended as-is, so a ref of 42 shows "Ref number: #42".
        textViewFlyyReferenceNumber.setText("Ref number: #" + offer.getRef());
        textViewFlyyOfferMessage.setText(offer.getOfferMessage());
        textViewFlyyWonDate.setText("Earned On: " + FlyyHelper.formatDate(offer.getCreatedAt()));
        // Both texts are filled first and only then hidden by the global RewardsManager switches.
        if (RewardsManager.hideScDate) {
          textViewFlyyWonDate.setVisibility(View.GONE);
        }
        if (RewardsManager.hideScRefNum) {
          textViewFlyyReferenceNumber.setVisibility(View.GONE);
        }
        // The expiry line applies only to rewards other than stamps and vouchers, and only when
        // scData has a non-empty expiry date. Scratched and expired shows the expired layout.
        // Unscratched and expired hides the line. Otherwise the line is shown only while
        // RewardsManager.hideExpiresOn is not set.
        if (offer.getScData() != null && offer.getScData().getExpiryDate() != null
            && !offer.getScData().getExpiryDate().equalsIgnoreCase("") && !offer.getRewardType()
            .equalsIgnoreCase("stamps") && !offer.getRewardType()
            .equalsIgnoreCase("vouchers")) {
          // A scratched and expired offer shows the expired layout but leaves the expiry text view
          // as inflated.
          if (offer.getScratched() && offer.getScData().isExpired()) {
            FlyyHelper.expiredLayout.setVisibility(View.VISIBLE);
          } else if (!offer.getScratched() && offer.getScData().isExpired()) {
            textViewFlyyExpiryDate.setVisibility(View.GONE);
          } else if (!Boolean.TRUE.equals(RewardsManager.hideExpiresOn)) {
            textViewFlyyExpiryDate.setVisibility(View.VISIBLE);
            textViewFlyyExpiryDate.setText("Expiry On: " + offer.getScData().getExpiryDate());
          } else {
            textViewFlyyExpiryDate.setVisibility(View.GONE);
          }
        }
        // The window is stretched to fill the screen on both axes and gets the translucent black
        // background.
        FlyyHelper.scratchDialog.setContentView(rootView);
        Window window = FlyyHelper.scratchDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawableResource(R.color.flyy_color_tra_black_50);
        window.setGravity(112);
        // Scratching is wired only for offers that are unlocked, unscratched and available now.
        // Any other offer gets no ScratchTouchHandler, and FlyyHelper.scratchHandler keeps
        // whatever value it had before.
        if (!offer.isLocked() && !offer.getScratched() && offer.getAvailableNow()) {
          ScratchTouchHandler scratchController = new ScratchTouchHandler(ownerActivity);
          // The brush radius converts 15dp to pixels, and the +0.5 rounds to the nearest pixel.
          // For example, at density 2.75 it computes 15 × 2.75 = 41.25, plus 0.5 gives 41.75,
          // which truncates to 41 px.
          scratchController.threshold = 0.4;
          // 15dp touch radius in pixels
          scratchController.brushRadius =
              (int) (15 * ownerActivity.getResources().getDisplayMetrics().density + 0.5F);
          scratchController.fadeOnFinish = true;
          // One brush instance is stored in scratchController.d and, when scratchController.c is
          // non-null, in its nested field too, so both refer to the same object.
          p8.d_2 brushShape = new p8.d_2(25);
          scratchController.d = brushShape;
          j9.c_2 layoutDrawer = scratchController.c;
          if (layoutDrawer != null) {
            layoutDrawer.d.X = brushShape;
          }
          scratchController.fadeEnabled = true;
          // The scratch listener is set as pathSource before attach links the erase view with the
          // touch handler view.
          ScratchCardListener scListener =
              new ScratchCardListener(offer, rootView, ownerActivity, konfettiView, 2, false);
          scratchController.pathSource = scListener;
          scratchController.attach(scratchLinearLayoutEraseView,
              rootView.findViewById(R.id.flyy_scratch_view_touch_handler));
          FlyyHelper.scratchHandler = scratchController;
        }
        // Showing is skipped for a destroyed or finishing activity. The dialog stays stored in
        // FlyyHelper.scratchDialog anyway, so the next click's owner check finds it.
        if (!ownerActivity.isDestroyed() && !ownerActivity.isFinishing()) {
          FlyyHelper.scratchDialog.show();
        }
        break;

      // Hands the click on to the Preference held as target.
      case 10:
        ((Preference) target).performClick();
        break;

      // Dismisses the dialog held as target without any further cleanup.
      case 11:
        ((Dialog) target).dismiss();
        break;

      // Most branches from here close their activity with finish(). Cases 18 and 21 call
      // onBackPressed instead, so that activity's back handling runs.
      case 12:
        ((FlyyAllTransactionActivity) target).finish();
        break;

      case 13:
        ((FlyyChallengesActivity) target).finish();
        break;

      case 14:
        ((FlyyCustomInviteAndEarnActivity) target).finish();
        break;

      case 15:
        ((FlyyInviteAndEarnActivity) target).finish();
        break;

      case 16:
        ((FlyyInviteAndEarnBaseActivityQR) target).finish();
        break;

      case 17:
        ((FlyyPSTListActivity) target).finish();
        break;

      case 18:
        ((FlyyRedemptionActivity) target).onBackPressed();
        break;

      case 19:
        ((FlyyReferralsActivity) target).finish();
        break;

      case 20:
        ((FlyyStampsActivity) target).finish();
        break;

      case 21:
        ((FlyyUpdateAcDetailsActivity) target).onBackPressed();
        break;

      case 22:
        ((FlyyWalletActivity) target).finish();
        break;

      case 23:
        // The tag must hold a FlyyLeaderBoardHistoryData, and holder.owner.context must be a
        // FlyyLeaderBoardHistoryActivity.
        FlyyLeaderBoardHistoryData data =
            (FlyyLeaderBoardHistoryData) v.getTag();
        LeaderboardHistoryViewHolder holder =
            (LeaderboardHistoryViewHolder) target;

        Intent historyIntent = new Intent((FlyyLeaderBoardHistoryActivity) holder.owner.context,
            FlyyLeaderboardHistoryDetailActivity.class);
        // The detail screen receives the tapped entry's id and title under the keys game_id and
        // game_title.
        historyIntent.putExtra("game_id", data.getId());
        historyIntent.putExtra("game_title", data.getTitle());
        ((FlyyLeaderBoardHistoryActivity) holder.owner.context).startActivity(historyIntent);
        break;

      case 24:
        ((FlyyLeaderboardHistoryDetailActivity) target).finish();
        break;

      case 25:
        // The polls screen is closed through FlyyHelper.closeScreen with the activity's self
        // field, rather than through finish.
        FlyyPollsActivity pollsActivity = (FlyyPollsActivity) target;
        FlyyHelper.closeScreen(pollsActivity.self);
        break;

      case 26:
        ((FlyyHistoryListActivity) target).finish();
        break;

      case 27:
        ((FlyyHistroyDetailActivity) target).finish();
        break;

      case 28:
        // Before the congrats screen finishes, the quiz leaderboard's static finishHandler, when
        // it is set, is sent an empty message. A null handler just skips that step.
        Handler finishHandler = FlyyQuizLeaderBoardActivity.finishHandler;
        if (finishHandler != null) {
          finishHandler.sendEmptyMessage(121232);
        }
        ((FlyyQuizCongratsActivity) target).finish();
        break;

      // Any code without its own case ends here, including negatives and values above 28, and then
      // target must be a FlyyXPHistoryActivity.
      default:
        ((FlyyXPHistoryActivity) target).finish();
        break;
    }
  }
}
