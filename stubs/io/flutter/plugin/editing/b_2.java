// Stand-in for the Flutter engine TextInputPlugin (named b_2 by the optimizing build): only the
// fields and methods the code reaches (a view, b input manager, e input target, f configuration,
// h editing state, i restart flag, m last rect, o last editing value, p; d() clears the client,
// e(config) applies the autofill configuration).
package io.flutter.plugin.editing;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import connection.ConnectionState;
import embedding.EditingValue;
import embedding.InputConfiguration;
import ime.ImeTracker;

public class b_2 {
    public final View a;
    public final InputMethodManager b;
    public ConnectionState e = new ConnectionState(0, 0);
    public InputConfiguration f;
    public ImeTracker h;
    public boolean i;
    public Rect m;
    public EditingValue o;
    public boolean p;

    /**
     * Only the view is taken here; the engine's TextInputPlugin also takes its text input channel
     * and platform views controller, and sets itself as that channel's handler.
     */
    public b_2(View view) {
        this.a = view;
        this.b = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        this.h = new ImeTracker(null, view);
    }

    /** Clears the current input client. */
    public void d() {
        this.f = null;
        this.e = new ConnectionState(0, 0);
    }

    /** Applies the configuration's autofill settings. */
    public void e(InputConfiguration configuration) {
        this.f = configuration;
    }
}
