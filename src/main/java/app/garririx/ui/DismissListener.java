/*
 * Dialog dismiss callback whose kind picks what closing the dialog does. Kind 0 finishes the
 * reward-won activity held in target, and any other kind forwards the dismissal to a
 * DialogFragment's own onDismiss. target must match the kind, or the cast fails with
 * ClassCastException.
 */
package app.garririx.ui;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import velnenix.com.flyy.views.FlyyRewardWonDialogActivity;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        switch (this.kind) {
            case 0:
                ((FlyyRewardWonDialogActivity) this.target).finish();
                return;
            default:
                DialogFragment dialogFragment = (DialogFragment) this.target;
                Dialog dialog2 = dialogFragment.getDialog();
                // A fragment with no dialog attached is left untouched.
                if (dialog2 != null) {
                    dialogFragment.onDismiss(dialog2);
                    return;
                }
                return;
        }
    }
}
