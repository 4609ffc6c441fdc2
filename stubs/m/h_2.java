// Stand-in for appcompat's AlertController (package-private in the library): the buttons, their
// messages, the handler and the dialog that its button click handler reads.
package m;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;

public class h_2 {
    /** The dialog, sent with the dismiss message. */
    public DialogInterface b;
    /** Positive, negative and neutral buttons. */
    public Button i, l_3, o;
    /** The messages sent when the positive, negative or neutral button is clicked. */
    public Message k, n, q;
    /** Handler that dismisses the dialog on message 1. */
    public Handler F;
}
