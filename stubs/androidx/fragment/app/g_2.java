// Stand-in for fragment's DefaultSpecialEffectsController transition effect (internal to androidx.fragment), named under
// this alias: o whether it pops the back stack, lastInViews the entering shared elements by transition name.
package androidx.fragment.app;

import android.view.View;

import androidx.collection.ArrayMap;

public class g_2 {
    public boolean o;
    public final ArrayMap<String, View> lastInViews = new ArrayMap<>();
}
