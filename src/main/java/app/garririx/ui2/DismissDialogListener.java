package app.garririx.ui2;

import android.content.DialogInterface;

/**
 * Dialog button listener that only dismisses the dialog.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // It holds no state, so one instance can serve any dialog button.
        dialogInterface.dismiss();
    }
}
