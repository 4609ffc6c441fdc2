// Stand-in for a library observer of the optimized build that follows one source at a time, named under this
// alias.
package w1;

public class D_2 implements B_2 {
    public K.X_2 current;

    @Override
    public void i(K.X_2 source) {
        if (current == source) {
            current = null;
        }
    }

    @Override
    public void f(K.X_2 source) {
        current = source;
    }
}
