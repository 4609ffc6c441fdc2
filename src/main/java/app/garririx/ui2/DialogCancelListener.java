/*
 * Cancels the given dialog when the view it is attached to is clicked. Index 0 and the default
 * branch both call cancel, so every index behaves the same.
 */
package app.garririx.ui2;

import android.app.AlertDialog;
import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int index;

    public DialogCancelListener(AlertDialog dialog,int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (index){
            case 0:
                dialog.cancel();
                break;
            default:
                dialog.cancel();
                break;
        }
    }
}
