/*
 * Shows offer dialogs on the main thread: the Handler is bound to the main Looper, so messages
 * sent from any thread run on the UI thread. It carries the activity, dialog and offer list so
 * that handleMessage needs nothing else.
 */
package app.holder;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyUserOffer;

/**
 * Handler of the rewards list (RewardsAdapter.instance; the rewards page callback names it
 * OfferMessageHandler). Message 126 carries the offer the screen was opened for (a pending ref),
 * and opens its offer dialog.
 */
public final class OfferCache extends Handler {
    public final RewardsAdapter adapter;
    public final List offers;
    public final Activity activity;
    public final Dialog dialog;

    public OfferCache(RewardsAdapter adapter, List offers, Activity activity, Dialog dialog) {
        super(Looper.getMainLooper());
        this.adapter = adapter;
        this.offers = offers;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other what value is ignored. msg.obj must hold a FlyyUserOffer, or the cast throws.
        if (msg.what == 126) {
            FlyyHelper.showOfferDialog(dialog, activity, (FlyyUserOffer) msg.obj, offers, adapter);
        }
    }
}
