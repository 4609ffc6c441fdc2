// Stand-in for an arithmetic helper of the optimized build (the remainder of a length by the 4-byte word) that the code names under this alias.
package numbers;

public final class Remainders {
    public static int of(int length) {
        return length % 4;
    }
}
