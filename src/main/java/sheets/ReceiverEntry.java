/*
 * One click-listener class serves two views of the QR bottom sheet, told apart by the kind given
 * at construction; only kind 1 acts, by dismissing the sheet.
 */
package sheets;

import android.view.View;

import velnenix.com.flyy.fragments.QrBottomSheet;

/**
 * Clicks of the QR bottom sheet. Kind 0 is the QR card: the click is taken and nothing happens, so
 * a tap on the code does not reach the layout behind it. Kind 1 is the content layout around it: a
 * tap there closes the sheet.
 */
public final class ReceiverEntry implements View.OnClickListener {
    public final QrBottomSheet sheet;
    public final int kind;

    public ReceiverEntry(QrBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 1 falls through, so the click is taken with no effect.
        if (kind == 1) {
            sheet.dismiss();
        }
    }
}
