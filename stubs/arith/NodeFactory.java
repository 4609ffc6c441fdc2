// Stand-in for an arithmetic helper of the optimized build (a sum of four ints) that the code names under this alias.
package arith;

public final class NodeFactory {
    public static int combine(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
