/*
 * Blocks text whose whole inserted string appears in one of two blocked-character collections on
 * the account-details activity. Mode 0 checks primaryBlockedChars and any other mode checks
 * secondaryBlockedChars. The filter runs on each edit of a field it is attached to.
 */
package app.garririx.ui2;

import android.text.InputFilter;
import android.text.Spanned;

import velnenix.com.flyy.views.FlyyUpdateAcDetailsActivity;

public final class AccountDetailsInputFilter implements InputFilter {

    public final int mode;
    public final FlyyUpdateAcDetailsActivity activity;

    public AccountDetailsInputFilter(FlyyUpdateAcDetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned spanned, int dstart, int dend) {
        // Returning null keeps the source as typed, while returning the empty string drops it. For
        // example, typing "#" when the chosen collection holds "#" inserts nothing. A pasted "a#"
        // is checked as the single string "a#", so it passes unless that exact string is listed.
        CharSequence result = null;
        String exemptString = "";
        switch (mode) {
            case 0:
                if (source != null && activity.primaryBlockedChars.contains(exemptString + source)) {
                    result = exemptString;
                }
                break;
            default:
                if (source != null && activity.secondaryBlockedChars.contains(exemptString + source)) {
                    result = exemptString;
                }
                break;
        }
        return result;
    }

}
