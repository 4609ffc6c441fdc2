// Stand-in for an outlined call of the optimized build: a screen draws edge to edge (EdgeToEdge.enable), before super.onCreate.
package ui;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

public final class WindowSetup {
    private WindowSetup() {
    }

    public static void apply(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
