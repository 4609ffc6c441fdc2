/*
 * Reacts to payment-method radio changes on two screens that share FlyyBaseActivity. Mode 0 treats
 * the activity as the redemption screen, and any other mode treats it as the account-details
 * update screen; a mismatched activity fails the cast with ClassCastException. Both modes switch
 * between bank fields (payment_one) and the UPI layout (payment_three) by toggling visibility. The
 * update screen first asks for confirmation through UpdateAccountDialogListener when edits would
 * be lost, handing it this listener and a code from 0 to 3.
 */
package app.garririx.ui2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.RadioGroup;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.views.FlyyBaseActivity;
import velnenix.com.flyy.views.FlyyRedemptionActivity;
import velnenix.com.flyy.views.FlyyUpdateAcDetailsActivity;

public final class PaymentModeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final FlyyBaseActivity activity;
    public final int mode;

    public PaymentModeCheckListener(FlyyBaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (mode) {
            case 0:
                FlyyRedemptionActivity redemptionActivity = (FlyyRedemptionActivity) activity;
                Context context = redemptionActivity.context;
                // When the UPI option is checked, secondRadio gets tinted; for any other id,
                // firstRadio does. The tint is never reset here. Color.parseColor throws
                // IllegalArgumentException if buttonColor returns an unparsable string.
                if (checkedId == R.id.flyy_redeem_payment_three) {
                    redemptionActivity.secondRadio.setButtonTintList(ColorStateList.valueOf(Color.parseColor(FlyyHelper.buttonColor(context))));
                } else {
                    redemptionActivity.firstRadio.setButtonTintList(ColorStateList.valueOf(Color.parseColor(FlyyHelper.buttonColor(context))));
                }
                if (checkedId == R.id.flyy_redeem_payment_one) {
                    redemptionActivity.bankFieldOne.setVisibility(View.VISIBLE);
                    redemptionActivity.bankFieldTwo.setVisibility(View.VISIBLE);
                    redemptionActivity.bankFieldThree.setVisibility(View.VISIBLE);
                    redemptionActivity.upiLayout.setVisibility(View.GONE);
                    // The info line names the payment mode, formatted with "Cash" as the second
                    // argument, together with the chosen details type, either bank details or UPI
                    // id. Ids other than the two handled ones change only the tint.
                    redemptionActivity.infoText.setText(redemptionActivity.getString(R.string.flyy_terms_user_info, FlyyHelper.formatMode(redemptionActivity.paymentMode, "Cash"), redemptionActivity.getString(R.string.flyy_bank_details)));
                } else if (checkedId == R.id.flyy_redeem_payment_three) {
                    redemptionActivity.bankFieldOne.setVisibility(View.GONE);
                    redemptionActivity.bankFieldTwo.setVisibility(View.GONE);
                    redemptionActivity.bankFieldThree.setVisibility(View.GONE);
                    redemptionActivity.upiLayout.setVisibility(View.VISIBLE);
                    redemptionActivity.infoText.setText(redemptionActivity.getString(R.string.flyy_terms_user_info, FlyyHelper.formatMode(redemptionActivity.paymentMode, "Cash"), redemptionActivity.getString(R.string.flyy_upi_id)));
                }
                break;
            default:
                FlyyUpdateAcDetailsActivity updateActivity = (FlyyUpdateAcDetailsActivity) activity;
                if (checkedId == R.id.flyy_redeem_payment_one) {
                    // Moving to bank shows the discard dialog only when saved account details
                    // exist and their UPI differs from the typed UPI, ignoring case. For example,
                    // saved "a@b" and typed "A@B" count as unchanged and switch at once.
                    if (updateActivity.accountDetails !=null &&  !updateActivity.accountDetails.getUpi().equalsIgnoreCase(updateActivity.upiInput.getText().toString())) {
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(updateActivity.context);
                        builder.setMessage("Your changes will be discarded");
                        // Codes 0 and 1 mark Cancel and Discard for the move to bank, and codes 2
                        // and 3 do the same for the move to UPI. While the dialog is open,
                        // visibility is left unchanged.
                        builder.setNegativeButton("Cancel", new UpdateAccountDialogListener(this, 0));
                        builder.setPositiveButton("Discard", new UpdateAccountDialogListener(this, 1));
                        builder.create().show();
                    } else {
                        updateActivity.bankFieldOne.setVisibility(View.VISIBLE);
                        updateActivity.bankFieldTwo.setVisibility(View.VISIBLE);
                        updateActivity.bankFieldThree.setVisibility(View.VISIBLE);
                        updateActivity.upiLayout.setVisibility(View.GONE);
                    }

                } else if (checkedId == R.id.flyy_redeem_payment_three) {
                    // Moving to UPI asks only when savedDetails exist and hasUnsavedChanges
                    // reports edits; otherwise the layouts switch immediately.
                    if (updateActivity.savedDetails != null && updateActivity.hasUnsavedChanges()) {
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(updateActivity.context);
                        builder.setMessage("Your changes will be discarded");
                        builder.setNegativeButton("Cancel", new UpdateAccountDialogListener(this, 2));
                        builder.setPositiveButton("Discard", new UpdateAccountDialogListener(this, 3));
                        builder.create().show();
                    } else {
                        updateActivity.bankFieldOne.setVisibility(View.GONE);
                        updateActivity.bankFieldTwo.setVisibility(View.GONE);
                        updateActivity.bankFieldThree.setVisibility(View.GONE);
                        updateActivity.upiLayout.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }
}
