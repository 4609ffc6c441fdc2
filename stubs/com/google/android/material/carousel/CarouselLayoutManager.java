// Stand-in for material's CarouselLayoutManager, which material 1.6.0 (the version the build uses)
// does not have yet; drop this file if the build moves to a material release that has it. Only the
// job TaskRunnable posts is here: refreshKeylineState (private in the library) recomputes the keylines
// after a layout change.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    /** Set when the keylines must be computed again on the next layout. */
    public boolean keylinesStale;

    public void refreshKeylineState() {
        keylinesStale = true;
    }
}
