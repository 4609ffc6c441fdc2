// Stand-in for a merged library callback whose library the code does not show, under the name the code uses: told when a fragment activity attaches.
package app.support;

import androidx.fragment.app.FragmentActivity;

public interface Callback {
    void onAttach(FragmentActivity activity);
}
