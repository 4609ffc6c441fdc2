// Stand-in for an unidentified merged action (its kind picked by an index) that a merged dispatcher hands back, under this alias (no caller shows its members).
package app.firebase.core;

public class CoreAction {
    public final int index;

    public CoreAction(int index) {
        this.index = index;
    }
}
