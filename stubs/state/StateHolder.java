// Stand-in for a window-layout state holder (an optimized-build alias of a library internal): its current value.
package state;

public class StateHolder {
    public Object value;

    public Object current() {
        return value;
    }
}
