// Stand-in for a library observer of the optimized build (i: drop a source, f: take a source), named under this
// alias.
package w1;

public interface B_2 {
    void i(K.X_2 source);

    void f(K.X_2 source);
}
