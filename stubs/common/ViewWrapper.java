// Stands in for a merged holder class of the optimized build: a kind and five slots. As scratchoff's layout drawer state (kind 15, com.jackpocket:scratchoff, not served): first the scratch view's weak reference, second the image of its cover, third the canvas over that image, fourth the controller, fifth the erasing paint.
package common;

public class ViewWrapper {
    public final int kind;
    public final boolean flag;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    public ViewWrapper(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
