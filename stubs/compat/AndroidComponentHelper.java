// Stand-in for an outlined call of the optimized build: a screen draws edge to edge (EdgeToEdge.enable), before super.onCreate.
package compat;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

public final class AndroidComponentHelper {
    private AndroidComponentHelper() {
    }

    public static void registerComponents(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
