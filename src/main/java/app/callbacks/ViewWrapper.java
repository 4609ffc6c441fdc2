/*
 * Handles the reply to a gift-card purchase. It always clears the progress indicator, closes the
 * order dialog if it is still showing and reports the order, then on success chains a second
 * request for the wallet. The wallet request's outcome, or the purchase's own network failure,
 * reaches refreshCallback. That callback therefore hears of a failed purchase call, but not of an
 * order the server declined.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;

import app.garririx.ui.ApiCallback;
import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import app.garririx.ui.GiftCardOrderListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyGiftCardData;
import velnenix.com.flyy.model.FlyyGiftCardOrder;
import velnenix.com.flyy.model.FlyyWalletModel;

/**
 * Retrofit callback of a gift-card order; kind is the caller's tag (10).
 * Kind 10: GiftCardOrderClickListener's POST v1/buy_gift_cards. The answer ends the progress
 * dialog and closes the order form (dialog); the order goes to refreshTarget. After a successful
 * order the wallet is fetched again (GET v1/web_wallet) and handed to refreshCallback, which also
 * gets the Throwable of a failed call.
 */
public final class ViewWrapper implements Callback<FlyyGiftCardOrder> {
    public final Context context;
    public final FlyyGiftCardData giftCard;
    public final Dialog dialog;
    public final ApiCallback refreshCallback;
    public final GiftCardOrderListener refreshTarget;
    public final int kind;

    public ViewWrapper(Context context, FlyyGiftCardData giftCard, Dialog dialog, ApiCallback refreshCallback, GiftCardOrderListener refreshTarget, int kind) {
        this.context = context;
        this.giftCard = giftCard;
        this.dialog = dialog;
        this.refreshCallback = refreshCallback;
        this.refreshTarget = refreshTarget;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<FlyyGiftCardOrder> call, Response<FlyyGiftCardOrder> response) {
        FlyyHelper.hideProgress();
        // The showing check avoids dismissing a dialog that was already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        FlyyGiftCardOrder order = response.body();
        // A null order (failed request or empty body) is passed on too; the listener reports it.
        refreshTarget.onGiftCardOrder(order);
        // Only an explicit TRUE continues. A null success flag is treated like false, and no
        // wallet refresh happens.
        if (order == null || !Boolean.TRUE.equals(order.getSuccess())) {
            return;
        }
        // The wallet request starts only after refreshTarget has seen the order, so the two
        // listeners are always told in that order.
        ApiClient.createRetrofit(context, null, null, false).create(FlyyApi.class).getWebWallet()
                .enqueue(new Callback<FlyyWalletModel>() {
                    @Override
                    public void onResponse(Call<FlyyWalletModel> walletCall, Response<FlyyWalletModel> walletResponse) {
                        refreshCallback.onResponse(walletResponse);
                    }

                    @Override
                    public void onFailure(Call<FlyyWalletModel> walletCall, Throwable t) {
                        refreshCallback.onFailure(t);
                    }
                });
    }

    @Override
    public void onFailure(Call<FlyyGiftCardOrder> call, Throwable t) {
        FlyyHelper.hideProgress();
        // On a network failure the order dialog stays open and refreshTarget is not called; only
        // refreshCallback hears of it.
        refreshCallback.onFailure(t);
    }
}
