// Stand-in for fragment's DefaultSpecialEffectsController transition effect (internal to androidx.fragment), named under
// this alias: o whether it pops the back stack.
package androidx.fragment.app;

public class g_2 {
    public boolean o;
}
