// Stands in for kotlinx-coroutines' internal NULL symbol that a StateFlow stores in place of null.
package flowsupport;

import markers.Marker;

public final class NullMarkers {
    public static final Marker NULL_VALUE = new Marker("NULL");

    private NullMarkers() {
    }
}
