// Stand-in for an arithmetic helper of the optimized build (2a - b - c) that the code names under this alias.
package storage;

public final class BitOps {
    public static int select(int a, int b, int c) {
        return 2 * a - b - c;
    }
}
