// Stand-in for a merged media3/CameraX task holding a kind and two values (an optimized-build alias of a library internal).
package app.garririx.ui;

public class IndexedTask {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
