// Stand-in for an outlined call of the optimized build: a screen draws edge to edge (EdgeToEdge.enable), before super.onCreate.
package app.setup;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

public final class ActivitySetup {
    private ActivitySetup() {
    }

    public static void prepare(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
