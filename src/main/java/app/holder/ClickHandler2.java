package app.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.view.View;

import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import app.callbacks2.MultiTypeCallback;
import velnenix.com.flyy.customview.FlyyCheckInView;
import velnenix.com.flyy.helpers.FlyyHelper;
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

/**
 * One click listener serves several screens. kind selects the branch, and the runtime types of
 * host and payload must match that branch, or the casts throw ClassCastException.
 */
public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Object payload;

    public ClickHandler2(int i, Object hostObj, Object payloadObj) {
        this.kind = i;
        this.host = hostObj;
        this.payload = payloadObj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Here host is a referral adapter whose context is a FlyyReferralsActivity, and
            // payload is the event. A progress dialog appears before the request is queued.
            case 0: {
                var row = (ReferralEventsAdapter) this.host;

                var activity = (FlyyReferralsActivity) row.context;
                FlyyHelper.showProgressDialog(activity, activity.getResources().getString(2131951764));

                var retrofit = ApiClient.createRetrofit(activity, null, null, false);
                var api = retrofit.create(FlyyApi.class);
                var event = (FlyyOfferEvent) this.payload;

                // The adapter's own position field is sent along with the event id and reward
                // value.
                var call = api.sendPendingReferralEventNotification(
                        row.position,
                        event.getEventId(),
                        event.getRewardValue()
                );
                call.enqueue(new MultiTypeCallback(row, 1));
                break;
            }
            case 1: {
                OfferViewHolder viewHolder = (OfferViewHolder) this.host;
                FlyyBaseActivity activity = viewHolder.adapter.activity;
                // The transaction list opens only outside the referrals screen and only when the
                // preference allows it. A missing preference counts as true. Both paths return.
                if (!(activity instanceof FlyyReferralsActivity) && PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("_flyy_sp_show_button_in_rewards_screen", true)) {
                    Intent intent = new Intent(viewHolder.adapter.activity, FlyyAllTransactionActivity.class);
                    // Payload is a view, and its tag carries the wallet data.
                    intent.putExtra("flyy_specific_wallet_data", (FlyyWalletData) ((View) this.payload).getTag());
                    viewHolder.adapter.activity.startActivity(intent);
                    return;
                }
                return;
            }
            case 2: {
                FlyyGiftCardData giftCard = (FlyyGiftCardData) this.payload;

                // The UI event is sent before the checks, so it fires even when the purchase is
                // refused.
                new FlyyUIEvent(
                        giftCard.getGiftCardId(),
                        "buy_gift_card_button_clicked"
                ).sendCallback();

                // Card data for the purchase comes from the clicked view's tag, not from payload.
                FlyyGiftCardData cardData = (FlyyGiftCardData) view.getTag();
                var giftAdapter = (MultiTypeAdapter) this.host;

                // Buying needs a user id and a stored balance at least equal to the card's cost. A
                // missing balance reads as 0, which allows only cards costing 0 or less.
                if (FlyyHelper.getUserId((FlyyGiftCardsActivity) giftAdapter.activity) != null && cardData.getCurrencyReq() <= PreferenceManager.getDefaultSharedPreferences((FlyyGiftCardsActivity) giftAdapter.activity).getInt("_flyy_sp_currency_balance", 0)) {
                    FlyyHelper.showBuyGiftCardDialog((FlyyGiftCardsActivity) giftAdapter.activity, cardData, giftAdapter, giftAdapter);
                } else {
                    Context ctx = (FlyyGiftCardsActivity) giftAdapter.activity;
                    FlyyHelper.showMessage(ctx, ctx.getString(2131951904));
                }
                return;
            }
            case 3: {
                OfferCheckInHolder holder = (OfferCheckInHolder) this.payload;
                FlyyOffers tag = (FlyyOffers) holder.titleView.getTag();
                new FlyyUIEvent(
                        Integer.valueOf(tag.getId()),
                        tag.getTitle(),
                        "home_checkin_clicked"
                ).sendCallback();

                Integer eventId = tag.getEventId();
                FlyyListAdapter listAdapter = (FlyyListAdapter) this.host;

                // With no event id, the check-in flow opens; otherwise the offer's deeplink is
                // followed.
                if (eventId == null) {
                    FlyyHelper.openCheckIn(
                            (FlyyOffersActivity) listAdapter.activity,
                            holder.checkInView,
                            tag,
                            holder.checkInBadge,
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

                // Type matching ignores case. Any type other than poll or survey opens trivia, and
                // only trivia receives the title, subtitle and description extras.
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

                // Every game type receives game_id.
                gameIntent.putExtra("game_id", data.getId());
                ((FlyyPSTListActivity) mt.activity).startActivity(gameIntent);
                return;
            }
            case 5: {
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) this.host;
                FlyyGameListData listData = (FlyyGameListData) this.payload;
                // The leaderboard screen receives the game id, banner, live flag, and start and
                // end values.
                Intent intent = new Intent((FlyyAllQuizActivity) multiTypeAdapter.activity, FlyyQuizLeaderBoardActivity.class);
                intent.putExtra("game_id", listData.getId());
                intent.putExtra("banner", listData.getBanner_url());
                intent.putExtra("is_live", listData.isIs_live());
                intent.putExtra("start_in", listData.getStarts_at());
                intent.putExtra("end_in", listData.getEnds_at());
                ((FlyyAllQuizActivity) multiTypeAdapter.activity).startActivity(intent);
                return;
            }
            // Any kind outside 0 to 5 lands here, and host must be a FlyyCheckInView.
            default: {
                FlyyCheckInView checkInView = (FlyyCheckInView) this.host;

                FlyyOffers getOfferSelectedLocation = (FlyyOffers) checkInView.contentView.getTag();

                new FlyyUIEvent(
                        Integer.valueOf(getOfferSelectedLocation.getId()),
                        getOfferSelectedLocation.getOfferTypeTitle(),
                        "home_checkin_clicked"
                ).sendCallback();

                if (getOfferSelectedLocation.getEventId() == null) {
                    FlyyHelper.openCheckIn(
                            checkInView.context,
                            checkInView.titleView,
                            getOfferSelectedLocation,
                            checkInView.stepView,
                            checkInView.backgroundDrawable
                    );
                } else {
                    // The deeplink is read from payload, while the event id check used the content
                    // view's tag.
                    FlyyHelper.handleDeeplink(
                            checkInView.context,
                            ((FlyyOffers) this.payload).getDeeplink()
                    );
                }
                return;
            }
        }
    }
}
