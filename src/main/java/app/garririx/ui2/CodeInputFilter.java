/*
 * Rejects a chunk of typed or pasted text when that text already appears inside one string field
 * of the owning redemption activity. The mode fixed at construction picks the field: mode 0 checks
 * accountNumber, and any other mode checks upiId.
 */
package app.garririx.ui2;

import android.text.InputFilter;
import android.text.Spanned;

import velnenix.com.flyy.views.FlyyRedemptionActivity;

public final class CodeInputFilter implements InputFilter {
    public final int mode;
    public final FlyyRedemptionActivity activity;

    public CodeInputFilter(FlyyRedemptionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Drops typed text that occurs in the activity's blocked text; otherwise keeps the input.
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Per the InputFilter contract, returning "" inserts nothing and returning null keeps the
        // input as typed. For example, with upiId "ab@x", typing "b" is dropped and typing "z" is
        // kept. A null source is always kept.
        switch (mode) {
            case 0:
                return source != null && activity.accountNumber.contains("" + source) ? "" : null;
            default:
                return source != null && activity.upiId.contains("" + source) ? "" : null;
        }
    }
}
