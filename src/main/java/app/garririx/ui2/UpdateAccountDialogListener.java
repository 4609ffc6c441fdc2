/*
 * Handles the dialog buttons for switching between UPI and bank payout details, reaching the
 * screen through the activity field of the PaymentModeCheckListener passed in. Kinds 0 and 2
 * re-check the bank or the UPI radio option and dismiss the dialog. Kind 1 and the default fill
 * saved details into the fields and swap which input group is visible.
 */
package app.garririx.ui2;

import android.content.DialogInterface;
import android.view.View;

import velnenix.com.flyy.views.FlyyUpdateAcDetailsActivity;

/**
 * Dialog button handler for the payment-mode switch in
 * {@code FlyyUpdateAcDetailsActivity}; {@code kind} selects the action.
 */
public final class UpdateAccountDialogListener implements DialogInterface.OnClickListener {

    /**
     * 0 re-checks the bank option and dismisses, 1 shows the UPI inputs, 2 re-checks the UPI
     * option and dismisses, and any other value shows the bank section.
     */
    public final int kind;
    /**
     * Its activity field is cast to FlyyUpdateAcDetailsActivity on every use.
     */
    public final PaymentModeCheckListener owner;

    public UpdateAccountDialogListener(PaymentModeCheckListener owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0 -> {
                ((FlyyUpdateAcDetailsActivity) owner.activity).bankOptionButton.setChecked(true);
                dialog.dismiss();
            }
            // Unlike kinds 0 and 2, this path makes no dismiss call of its own.
            case 1 -> {
                // Fill in the saved UPI id and show the UPI views
                FlyyUpdateAcDetailsActivity activity = (FlyyUpdateAcDetailsActivity) owner.activity;
                // Without saved UPI details the field keeps its current text, but the UPI views
                // are still shown and the bank section hidden.
                if (activity.upiAccountDetails != null) {
                    activity.upiEditText.setText(activity.upiAccountDetails.getUpi());
                }
                ((FlyyUpdateAcDetailsActivity) owner.activity).upiHeader.setVisibility(View.VISIBLE);
                ((FlyyUpdateAcDetailsActivity) owner.activity).upiInput.setVisibility(View.VISIBLE);
                ((FlyyUpdateAcDetailsActivity) owner.activity).upiNote.setVisibility(View.VISIBLE);
                ((FlyyUpdateAcDetailsActivity) owner.activity).bankSection.setVisibility(View.GONE);
            }
            case 2 -> {
                ((FlyyUpdateAcDetailsActivity) owner.activity).upiOptionButton.setChecked(true);
                dialog.dismiss();
            }
            default -> {
                // Fill in the saved bank account and show the bank views
                FlyyUpdateAcDetailsActivity activity = (FlyyUpdateAcDetailsActivity) owner.activity;
                // The three bank fields are filled only when saved details exist; otherwise they
                // keep their text and the bank section is shown anyway.
                if (activity.bankAccountDetails != null) {
                    activity.accountNumberEditText.setText(activity.bankAccountDetails.getNumber());
                    activity.ifscEditText.setText(activity.bankAccountDetails.getIfsc());
                    activity.accountNameEditText.setText(activity.bankAccountDetails.getName());
                }
                ((FlyyUpdateAcDetailsActivity) owner.activity).upiHeader.setVisibility(View.GONE);
                ((FlyyUpdateAcDetailsActivity) owner.activity).upiInput.setVisibility(View.GONE);
                ((FlyyUpdateAcDetailsActivity) owner.activity).upiNote.setVisibility(View.GONE);
                ((FlyyUpdateAcDetailsActivity) owner.activity).bankSection.setVisibility(View.VISIBLE);
            }
        }
    }
}
