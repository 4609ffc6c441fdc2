// Stand-in for Firebase components InstanceFactory holding a fixed value (an optimized-build alias of a library internal).
package V8;

public class c_2 {
    public final Object b;

    public c_2(Object b) {
        this.b = b;
    }
}
