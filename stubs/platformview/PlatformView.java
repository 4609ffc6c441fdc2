// Stand-in for the Flutter engine PlatformView interface (its view) that the code names under this alias.
package platformview;

import android.view.View;

/**
 * Lacks dispose(), which Flutter's PlatformView requires every view to implement.
 */
public interface PlatformView {
    View getView();
}
