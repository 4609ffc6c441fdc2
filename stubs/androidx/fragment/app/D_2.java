// Stand-in for fragment's SpecialEffectsController.Operation (internal to androidx.fragment), named under this alias: c its
// fragment; c(effect) completes one of its effects.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class D_2 {
    public Fragment c;
    public final List<c_2> effects = new ArrayList<>();
    public boolean completed;

    /** Completes the effect; the operation completes with its last effect. */
    public void c(c_2 effect) {
        if (effects.remove(effect) && effects.isEmpty()) {
            // Only flags completion; fragment's complete() also runs completion listeners.
            completed = true;
        }
    }
}
