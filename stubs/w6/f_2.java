// Stand-in for material's BottomSheetDialog with its package-private cancel state: k0 = cancelable,
// l0 = canceledOnTouchOutside, m0 = canceledOnTouchOutsideSet (read by the touch-outside click).
package w6;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class f_2 extends BottomSheetDialog {
    /**
     * setCancelable and setCanceledOnTouchOutside leave these fields unchanged here.
     */
    public boolean k0 = true;
    public boolean l0 = true;
    public boolean m0;

    public f_2(Context context) {
        super(context);
    }
}
