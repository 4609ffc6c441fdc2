/*
 * Dialog show callback with an empty body; attaching it adds no behaviour when a dialog appears.
 */
package app.garririx.ui;

import android.content.DialogInterface;

public final class EmptyShowListener implements DialogInterface.OnShowListener {
    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialog) {
    }
}
