/*
 * A show listener that opens a BottomSheetDialog's sheet at full height the moment the dialog
 * appears. It finds the Material design_bottom_sheet container and sets its BottomSheetBehavior;
 * any other kind of dialog is left alone.
 */
package sheets;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Opens a bottom sheet dialog fully when it shows, so the whole QR sheet is visible at once rather
 * than peeking.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    @Override
    public void onShow(DialogInterface dialogInterface) {
        if (!(dialogInterface instanceof BottomSheetDialog)) {
            return;
        }
        View sheet = ((BottomSheetDialog) dialogInterface)
                .findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // Without the container the sheet keeps its default behaviour.
        if (sheet != null) {
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheet);
            // With the collapsed state skipped, a downward drag hides the sheet at once instead of
            // stopping at the peek height.
            behavior.setSkipCollapsed(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
