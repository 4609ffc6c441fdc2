/*
 * Debounced click handler for a voucher in a gift card offer. The FlyyVoucher stored as the
 * clicked view's tag decides between opening the gift card form through
 * VoucherGiftCardClickListener.openForm and opening the voucher's redemption URL through
 * FlyyHelper. The two constructors differ only in argument order, which selects kind 1 or kind 0.
 * Kind 0 first checks RewardsManager.installTracked and, when it is set, only dismisses the
 * dialog.
 */
package app.garririx.ui;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import app.rewards.sdk.RewardsManager;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyUserOffer;
import velnenix.com.flyy.model.FlyyVoucher;

public final class GiftCardClickListener extends DebouncedClickListener {
    /**
     * Hides the kind field of DebouncedClickListener. The base keeps its own value 1 from the
     * default constructor, while this field picks the branch in onSafeClick.
     */
    public final int kind;
    public final Dialog dialog;
    public final AppCompatActivity activity;
    public final FlyyUserOffer offer;
    public final List list;
    public final androidx.recyclerview.widget.RecyclerView.Adapter adapter;

    /**
     * Activity-first argument order gives kind 1.
     */
    public GiftCardClickListener(AppCompatActivity appCompatActivity, FlyyUserOffer flyyUserOffer, List list, androidx.recyclerview.widget.RecyclerView.Adapter adapter, Dialog dialog) {
        super();
        this.kind = 1;
        this.activity = appCompatActivity;
        this.offer = flyyUserOffer;
        this.list = list;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    /**
     * Dialog-first argument order gives kind 0.
     */
    public GiftCardClickListener(Dialog dialog, AppCompatActivity appCompatActivity, FlyyUserOffer flyyUserOffer, List list, androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
        super();
        this.kind = 0;
        this.dialog = dialog;
        this.activity = appCompatActivity;
        this.offer = flyyUserOffer;
        this.list = list;
        this.adapter = adapter;
    }

    @Override // app.garririx.ui.DebouncedClickListener
    public final void onSafeClick(View v) {
        Dialog dialog;
        switch (this.kind) {
            case 0:
                // The view's tag must be a FlyyVoucher, and its open-with value must be non-null
                // for the equals call below.
                FlyyVoucher voucher = (FlyyVoucher) v.getTag();
                if (RewardsManager.installTracked) {
                    this.dialog.dismiss();
                } else if (voucher.getOpenWith().equals("giftCardView")) {
                    String voucherUrl = voucher.getRedemptionUrl();
                    String offerRef = this.offer.getRef();
                    voucher.getId();
                    VoucherGiftCardClickListener.openForm(this.activity, voucherUrl, offerRef, this.offer, this.list, this.adapter, this.dialog);
                } else {
                    FlyyHelper.openRedemptionUrl(this.activity, voucher.getRedemptionUrl(), voucher.getOpenWith());
                }
                return;
            default:
                FlyyVoucher openWithGiftCard = (FlyyVoucher) v.getTag();
                if (openWithGiftCard.getOpenWith().equals("giftCardView")) {
                    String redemptionUrl = openWithGiftCard.getRedemptionUrl();
                    String ref = this.offer.getRef();
                    openWithGiftCard.getId();
                    dialog = this.dialog;
                    FlyyUserOffer userOfferData = this.offer;
                    List list = this.list;
                    androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.adapter;
                    VoucherGiftCardClickListener.openForm(this.activity, redemptionUrl, ref, userOfferData, list, adapter, dialog);
                } else {
                    FlyyHelper.openRedemptionUrl(this.activity, openWithGiftCard.getRedemptionUrl(), openWithGiftCard.getOpenWith());
                }
                return;
        }
    }
}
