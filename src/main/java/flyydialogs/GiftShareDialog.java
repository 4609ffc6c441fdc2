/*
 * Owns at most one ProgressDialog per instance. showProgress creates it on first use and reuses it
 * later. dismissProgress acts only while it is showing, so dismissing before any show, or twice in
 * a row, does nothing.
 */
package flyydialogs;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * Gift-stamp share dialog: shows a progress spinner while the share link is fetched; the
 * result (FlyyCallbackHandler kind 8) dismisses it and opens the share chooser from hostActivity.
 */
public class GiftShareDialog {
    public final Activity hostActivity;
    public ProgressDialog progressDialog;

    public GiftShareDialog(Activity hostActivity) {
        this.hostActivity = hostActivity;
    }

    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(hostActivity);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
        }
        // Showing a dialog on an activity that is finishing can fail for lack of a valid window,
        // so the spinner is skipped then.
        if (!hostActivity.isFinishing()) {
            progressDialog.show();
        }
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
