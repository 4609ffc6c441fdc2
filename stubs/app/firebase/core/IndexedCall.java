// Stand-in for an unidentified merged call (its kind picked by an index) that a merged dispatcher hands back, under this alias (no caller shows its members).
package app.firebase.core;

public class IndexedCall {
    public final int index;

    public IndexedCall(int index) {
        this.index = index;
    }
}
