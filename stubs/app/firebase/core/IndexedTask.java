// Stand-in for an unidentified merged task (its kind picked by an index) that a merged supplier hands back, under this alias (no caller shows its members).
package app.firebase.core;

public class IndexedTask {
    public final int index;

    public IndexedTask(int index) {
        this.index = index;
    }
}
