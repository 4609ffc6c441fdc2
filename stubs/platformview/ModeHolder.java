// Stand-in for a freeRASP mode value that the code names under this alias.
package platformview;

public class ModeHolder {
    public final int mode;

    public ModeHolder(int mode) {
        this.mode = mode;
    }
}
