// Stand-in for fragment's DefaultSpecialEffectsController animation effect (internal to androidx.fragment), named under
// this alias: c its animation info, whose a is the operation it belongs to.
package androidx.fragment.app;

public class c_2 {
    public Info c;

    public static class Info {
        public D_2 a;
    }
}
