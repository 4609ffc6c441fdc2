// Stands in for a scratchoff (com.jackpocket:scratchoff, not served) setting object of the optimized build: the value (25) given to the controller and its layout drawer.
package p8;

public final class d_2 {
    public final int value;

    public d_2(int value) {
        this.value = value;
    }
}
