// Stands in for fragment's package-private FragmentStore: c(who) = findFragmentByWho.
package permissions;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

public class FragmentStoreState {
    public final HashMap<String, Fragment> active = new HashMap<>();

    /**
     * Looks at direct entries only; the real FragmentStore also searches each fragment's child
     * fragments.
     */
    public Fragment c(String who) {
        return active.get(who);
    }
}
