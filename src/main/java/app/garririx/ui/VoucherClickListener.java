/*
 * Debounced click handler for voucher rows, whose kind decides what the clicked view's tag is used
 * for. Kinds 0, 1, 3 and 4 expect a String voucher code and copy it to the clipboard with a
 * confirmation message. Kind 2 and every other value expect a FlyyVoucher and open its redemption
 * URL with its open-with setting through FlyyHelper.
 */
package app.garririx.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyVoucher;

public final class VoucherClickListener extends DebouncedClickListener {
    /**
     * Hides DebouncedClickListener's kind, which stays 1 with a 1000 ms window whatever value is
     * passed here.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public VoucherClickListener(AppCompatActivity appCompatActivity, int i) {
        super();
        this.kind = i;
        this.activity = appCompatActivity;
    }

    @Override // app.garririx.ui.DebouncedClickListener
    public final void onSafeClick(View v) {
        String openWith;
        String redemptionUrl;
        switch (this.kind) {
            case 0:
                // A tag of the wrong type for the kind fails the cast with ClassCastException.
                String code = (String) v.getTag();
                FlyyHelper.copyToClipboard(this.activity, "Voucher code copied to clipboard", code);
                return;
            case 1:
                String code1 = (String) v.getTag();
                FlyyHelper.copyToClipboard(this.activity, "Voucher code copied to clipboard", code1);
                return;
            case 2:
                FlyyVoucher voucher = (FlyyVoucher) v.getTag();
                String url = voucher.getRedemptionUrl();
                openWith = voucher.getOpenWith();
                redemptionUrl = url;
                FlyyHelper.openRedemptionUrl(this.activity, redemptionUrl, openWith);
                return;
            case 3:
                String code3 = (String) v.getTag();
                FlyyHelper.copyToClipboard(this.activity, "Voucher code copied to clipboard", code3);
                return;
            case 4:
                String code4 = (String) v.getTag();
                FlyyHelper.copyToClipboard(this.activity, "Voucher code copied to clipboard", code4);
                return;
            default:
                FlyyVoucher voucher2 = (FlyyVoucher) v.getTag();
                String url2 = voucher2.getRedemptionUrl();
                openWith = voucher2.getOpenWith();
                redemptionUrl = url2;
                FlyyHelper.openRedemptionUrl(this.activity, redemptionUrl, openWith);
                return;
        }
    }
}
