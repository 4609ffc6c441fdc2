// Stands in for a merged library class that DispatchAdapter kind 8 creates with kind 9; nothing else in the tree names it, so its real role is unknown.
package shapes;

public class CircleShape {
    public final int kind;

    public CircleShape(int kind) {
        this.kind = kind;
    }
}
