// Stand-in for a camera library listener of the camera operating mode (single or concurrent), named
// under this alias: b is its lock, c the mode it last saw (2 concurrent, 1 single), b() the change hook.
package K;

public class B_2 {
    public final Object b = new Object();
    public int c = 1;
    /** How many times the mode crossed into or out of concurrent. */
    public int changes;

    public void b() {
        changes++;
    }
}
