// Stands in for the private members of fragment's FragmentManager that its permission-result callback uses: E = mLaunchedFragments, c = mFragmentStore.
package permissions;

import java.util.ArrayDeque;

public class FragmentManagerState {
    public final ArrayDeque<PermissionRequest> E = new ArrayDeque<>();
    public final FragmentStoreState c = new FragmentStoreState();
}
