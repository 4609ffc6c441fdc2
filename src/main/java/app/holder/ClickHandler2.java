/*
 * Routes taps on reward screens to one action chosen by kind. Each action reads its adapter,
 * holder or view from host and its data from payload, both cast to the type that kind expects, so
 * a mismatched pair fails with a ClassCastException on tap. An action either starts a screen with
 * extras, sends a request through a Retrofit client built for that tap, or opens a dialog. The
 * check-in taps share openCheckIn, and the gift-card tap goes through showBuyGiftCardDialog, which
 * hands the order to GiftCardOrderClickListener.
 */
package app.holder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.garririx.ui.ApiCallback;
import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import app.garririx.ui.EnterKeyClickListener;
import app.garririx.ui.ErrorClearWatcher;
import app.garririx.ui.GiftCardOrderClickListener;
import app.garririx.ui.GiftCardOrderListener;
import app.callbacks2.MultiTypeCallback;
import app.rewards.sdk.RewardsManager;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import velnenix.com.flyy.R;
import velnenix.com.flyy.customview.FlyyCheckInView;
import velnenix.com.flyy.helpers.FlyyEditTextBackEvent;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.helpers.FlyyHorizontalStepView;
import velnenix.com.flyy.model.FlyyCheckInDataGetResponse;
import velnenix.com.flyy.model.FlyyGiftCardData;
import velnenix.com.flyy.model.FlyyOfferEvent;
import velnenix.com.flyy.model.FlyyOffers;
import velnenix.com.flyy.model.FlyyPollsListData;
import velnenix.com.flyy.model.FlyyUIEvent;
import velnenix.com.flyy.model.FlyyWalletData;
import velnenix.com.flyy.model.quiz.FlyyGameListData;
import velnenix.com.flyy.views.FlyyAllTransactionActivity;
import velnenix.com.flyy.views.FlyyBaseActivity;
import velnenix.com.flyy.views.FlyyGiftCardsActivity;
import velnenix.com.flyy.views.FlyyOffersActivity;
import velnenix.com.flyy.views.FlyyPSTListActivity;
import velnenix.com.flyy.views.FlyyReferralsActivity;
import velnenix.com.flyy.views.FlyyTriviaActivity;
import velnenix.com.flyy.views.polls.FlyyPollsActivity;
import velnenix.com.flyy.views.quiz.FlyyAllQuizActivity;
import velnenix.com.flyy.views.quiz.FlyyQuizLeaderBoardActivity;
import velnenix.com.flyy.views.survey.FlyySurveyActivity;

public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 5 are fixed actions, and any other value falls to the
     * default check-in branch.
     */
    public final int kind;
    /**
     * The object the action works on; its required type depends on kind (a ReferralEventsAdapter,
     * OfferViewHolder, MultiTypeAdapter, FlyyListAdapter or FlyyCheckInView).
     */
    public final Object host;
    /**
     * The row's data item, except for kind 1, where it is a view whose tag holds the wallet data,
     * and kind 3, where it is the row's OfferCheckInHolder.
     */
    public final Object payload;

    public ClickHandler2(int i, Object hostObj, Object payloadObj) {
        this.kind = i;
        this.host = hostObj;
        this.payload = payloadObj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                var row = (ReferralEventsAdapter) this.host;

                // The adapter's context must be a FlyyReferralsActivity; a progress dialog with a
                // string resource's text is shown before the request starts.
                var activity = (FlyyReferralsActivity) row.context;
                FlyyHelper.showProgressDialog(activity, activity.getResources().getString(2131951764));

                var retrofit = ApiClient.createRetrofit(activity, null, null, false);
                var api = retrofit.create(FlyyApi.class);
                var event = (FlyyOfferEvent) this.payload;

                var call = api.sendPendingReferralEventNotification(
                        row.position,
                        event.getEventId(),
                        event.getRewardValue()
                );
                // enqueue returns at once, so the tap handler never waits; MultiTypeCallback in
                // mode 1 gets the adapter to handle the result.
                call.enqueue(new MultiTypeCallback(row, 1));
                break;
            }
            case 1: {
                OfferViewHolder viewHolder = (OfferViewHolder) this.host;
                FlyyBaseActivity activity = viewHolder.adapter.activity;
                // The transactions screen opens only outside the referrals screen and only when
                // the preference is true; an unset preference defaults to true and still opens it.
                if (!(activity instanceof FlyyReferralsActivity) && PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("_flyy_sp_show_button_in_rewards_screen", true)) {
                    Intent intent = new Intent(viewHolder.adapter.activity, FlyyAllTransactionActivity.class);
                    // The wallet to show comes from the tag of the view passed as payload, not
                    // from the view that was clicked.
                    intent.putExtra("flyy_specific_wallet_data", (FlyyWalletData) ((View) this.payload).getTag());
                    viewHolder.adapter.activity.startActivity(intent);
                    return;
                }
                return;
            }
            case 2: {
                FlyyGiftCardData giftCard = (FlyyGiftCardData) this.payload;

                // The UI event is sent before any check, so it is reported even when the purchase
                // is refused.
                new FlyyUIEvent(
                        giftCard.getGiftCardId(),
                        "buy_gift_card_button_clicked"
                ).sendCallback();

                // The balance check uses the card from the clicked view's tag; payload only
                // identifies the card in the UI event.
                FlyyGiftCardData cardData = (FlyyGiftCardData) view.getTag();
                var giftAdapter = (MultiTypeAdapter) this.host;

                // The dialog opens only for a known user whose stored balance covers the card's
                // cost. For example, a card needing 500 against a stored 400 shows the message
                // instead; an unset balance counts as 0, so only a cost of 0 or less passes then.
                if (FlyyHelper.getUserId((FlyyGiftCardsActivity) giftAdapter.activity) != null && cardData.getCurrencyReq() <= PreferenceManager.getDefaultSharedPreferences((FlyyGiftCardsActivity) giftAdapter.activity).getInt("_flyy_sp_currency_balance", 0)) {
                    // The adapter serves as both the order listener and the wallet callback.
                    showBuyGiftCardDialog((FlyyGiftCardsActivity) giftAdapter.activity, cardData, giftAdapter, giftAdapter);
                } else {
                    Context ctx = (FlyyGiftCardsActivity) giftAdapter.activity;
                    FlyyHelper.showMessage(ctx, ctx.getString(2131951904));
                }
                return;
            }
            case 3: {
                OfferCheckInHolder holder = (OfferCheckInHolder) this.payload;
                // The offer is read from the title view's tag, so binding must have set that tag
                // before any tap.
                FlyyOffers tag = (FlyyOffers) holder.titleTextView.getTag();
                new FlyyUIEvent(
                        Integer.valueOf(tag.getId()),
                        tag.getTitle(),
                        "home_checkin_clicked"
                ).sendCallback();

                Integer eventId = tag.getEventId();
                FlyyListAdapter listAdapter = (FlyyListAdapter) this.host;

                // Offers without an event id are checked in here; offers with one open their
                // deeplink instead.
                if (eventId == null) {
                    openCheckIn(
                            (FlyyOffersActivity) listAdapter.activity,
                            holder.checkInButton,
                            tag,
                            holder.stepView,
                            (BitmapDrawable) listAdapter.items
                    );
                } else {
                    FlyyHelper.openDeeplink(
                            (FlyyOffersActivity) listAdapter.activity,
                            tag.getDeeplink()
                    );
                }
                return;
            }
            case 4: {
                FlyyPollsListData data = (FlyyPollsListData) this.payload;
                MultiTypeAdapter mt = (MultiTypeAdapter) this.host;
                Intent gameIntent = null;

                // Types are matched ignoring case. Poll and survey open their own screens; any
                // other value opens trivia, which also gets the title, subtitle and description.
                if (data.getPollSurveyType().equalsIgnoreCase("poll")) {
                    gameIntent = new Intent((FlyyPSTListActivity) mt.activity, FlyyPollsActivity.class);
                } else if (data.getPollSurveyType().equalsIgnoreCase("survey")) {
                    gameIntent = new Intent((FlyyPSTListActivity) mt.activity, FlyySurveyActivity.class);
                } else {
                    gameIntent = new Intent((FlyyPSTListActivity) mt.activity, FlyyTriviaActivity.class);
                    gameIntent.putExtra("title", data.getName());
                    gameIntent.putExtra("sub_title", data.getSubTitle());
                    gameIntent.putExtra("description", data.getDescription());
                }

                // Every branch needs the game id, which is why the intent is chosen first and this
                // extra added afterwards.
                gameIntent.putExtra("game_id", data.getId());
                ((FlyyPSTListActivity) mt.activity).startActivity(gameIntent);
                return;
            }
            case 5: {
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) this.host;
                FlyyGameListData listData = (FlyyGameListData) this.payload;
                // The leaderboard receives the game id, banner, live flag and start and end values
                // as extras.
                Intent intent = new Intent((FlyyAllQuizActivity) multiTypeAdapter.activity, FlyyQuizLeaderBoardActivity.class);
                intent.putExtra("game_id", listData.getId());
                intent.putExtra("banner", listData.getBanner_url());
                intent.putExtra("is_live", listData.isIs_live());
                intent.putExtra("start_in", listData.getStarts_at());
                intent.putExtra("end_in", listData.getEnds_at());
                ((FlyyAllQuizActivity) multiTypeAdapter.activity).startActivity(intent);
                return;
            }
            default: {
                // Reached for any kind outside 0 to 5; the offer is read from the content view's
                // tag.
                FlyyCheckInView checkInView = (FlyyCheckInView) this.host;

                FlyyOffers getOfferSelectedLocation = (FlyyOffers) checkInView.contentView.getTag();

                new FlyyUIEvent(
                        Integer.valueOf(getOfferSelectedLocation.getId()),
                        getOfferSelectedLocation.getOfferTypeTitle(),
                        "home_checkin_clicked"
                ).sendCallback();

                if (getOfferSelectedLocation.getEventId() == null) {
                    openCheckIn(
                            checkInView.context,
                            checkInView.titleView,
                            getOfferSelectedLocation,
                            checkInView.stepView,
                            checkInView.backgroundDrawable
                    );
                } else {
                    // The deeplink is taken from payload rather than from the tagged offer, so the
                    // caller must pass that offer as payload too.
                    FlyyHelper.handleDeeplink(
                            checkInView.context,
                            ((FlyyOffers) this.payload).getDeeplink()
                    );
                }
                return;
            }
        }
    }

    /**
     * Checks the user in for a check-in offer (v1/checkin with the offer id). On success the button
     * shows the checked-in text and is disabled, and the step strip marks one more day done, its
     * steps rebuilt with icon. A failed call shows a message and changes nothing.
     */
    static void openCheckIn(Context context, TextView button, FlyyOffers offer, FlyyHorizontalStepView stepView, BitmapDrawable icon) {
        FlyyApi api = ApiClient.createRetrofit(context, null, null, false).create(FlyyApi.class);
        // The request is enqueued, so openCheckIn returns at once and the views change later in
        // the callback.
        api.getCheckin(offer.getId()).enqueue(new Callback<FlyyCheckInDataGetResponse>() {
            @Override
            public void onResponse(Call<FlyyCheckInDataGetResponse> call, Response<FlyyCheckInDataGetResponse> response) {
                // A non-2xx response is handled like a network failure, with the message and no
                // change to the button or steps.
                if (!response.isSuccessful()) {
                    FlyyHelper.showMessage(context, "Check-in failed. Please try again.");
                    return;
                }
                // When custom text is enabled, the label comes from
                // RewardsManager.checkedInMessage; otherwise the fixed "Checked In" is used.
                button.setText(FlyyHelper.isCustomTextEnabled(context) ? RewardsManager.checkedInMessage : "Checked In");
                button.setEnabled(false);
                // The completed position is the streak the local offer object holds; the response
                // body is never read.
                int done = offer.getStreak();
                stepView.steps = FlyyHelper.buildCheckInSteps(context, offer, icon);
                stepView.completingPosition = done;
                // The indicator keeps its own steps and position fields, which must match the step
                // view's before invalidate requests a redraw.
                stepView.stepsViewIndicator.steps = stepView.steps;
                stepView.stepsViewIndicator.completingPosition = done;
                stepView.stepsViewIndicator.invalidate();
            }

            @Override
            public void onFailure(Call<FlyyCheckInDataGetResponse> call, Throwable t) {
                FlyyHelper.showMessage(context, "Check-in failed. Please try again.");
            }
        });
    }

    /**
     * Asks for a gift card's recipient: a dialog with the card's name and value and fields for the
     * recipient's name and email (contact number when the card shows one). Buy checks the fields
     * and confirms the order (GiftCardOrderClickListener mode 0); the order result goes to
     * orderListener and the wallet refresh to walletCallback. Cancel closes the dialog.
     */
    public static void showBuyGiftCardDialog(FlyyBaseActivity activity, FlyyGiftCardData card, GiftCardOrderListener orderListener, ApiCallback walletCallback) {
        // Inflated with no parent because the Dialog, not a layout, becomes its container.
        View content = LayoutInflater.from(activity).inflate(R.layout.flyy_buy_gift_card_dialog, null, false);
        ((TextView) content.findViewById(R.id.buy_gift_card_title)).setText(card.getName());
        ((TextView) content.findViewById(R.id.buy_gift_card_value)).setText(card.getValue());
        FlyyEditTextBackEvent nameField = content.findViewById(R.id.buy_gift_card_name);
        FlyyEditTextBackEvent emailField = content.findViewById(R.id.buy_gift_card_email);
        // Only the hint changes; the number is still typed into the email field.
        if (card.isShowContactNumber()) {
            emailField.setHint("Contact Number");
        }
        // The labels and receiver that flyy_set_gift_card_redeem_text set ("null" when not sent).
        String[] redeemText = {RewardsManager.scHintTextName, RewardsManager.scHintTextEmail,
                RewardsManager.scReceiverName, RewardsManager.scReceiverEmail};
        // Even indexes target the name field and odd ones the email field. This runs after the
        // contact check, so a configured email hint replaces "Contact Number".
        for (int i = 0; i < 4; i++) {
            // Null and the literal "null" are skipped, which leaves the layout's hint or empty
            // text in place.
            if (redeemText[i] != null && !redeemText[i].equals("null")) {
                EditText field = i % 2 == 0 ? nameField : emailField;
                // The first two entries set hints, and the last two prefill the fields with the
                // receiver's values.
                if (i < 2) {
                    field.setHint(redeemText[i]);
                } else {
                    field.setText(redeemText[i]);
                }
            }
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(content);
        // The listener receives the dialog itself, so it can close it after a purchase; this
        // method closes it only from Cancel.
        content.findViewById(R.id.buy_gift_card_buy).setOnClickListener(new GiftCardOrderClickListener(nameField, emailField, card, activity, dialog, walletCallback, orderListener));
        // A field's error goes once it is typed in; "done" on the email field taps Buy.
        nameField.addTextChangedListener(new ErrorClearWatcher(nameField, 0));
        // The second argument tells the two watchers apart: 0 for the name field, 1 for the email
        // field.
        emailField.addTextChangedListener(new ErrorClearWatcher(emailField, 1));
        emailField.setOnEditorActionListener(new EnterKeyClickListener(content.findViewById(R.id.buy_gift_card_buy)));
        content.findViewById(R.id.buy_gift_card_cancel).setOnClickListener(v -> dialog.dismiss());
        // The dialog is shown last, so all listeners are in place before the user can touch it.
        dialog.show();
    }
}
