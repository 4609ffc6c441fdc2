// Stand-in for fragment's package-private FragmentTransition (its transition implementation): androidx.transition's
// served FragmentTransitionSupport.
package transition;

import androidx.fragment.app.FragmentTransitionImpl;
import androidx.transition.FragmentTransitionSupport;

public final class Transitions {
    public static final FragmentTransitionImpl impl = new FragmentTransitionSupport();

    private Transitions() {
    }
}
