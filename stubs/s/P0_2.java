// Stand-in for Crashlytics user-metadata access (Y: custom-key reference, c: worker, b: keys, d: session id) (an optimized-build alias of a library internal).
package s;

public class P0_2 {
    public Object Y = new java.util.concurrent.atomic.AtomicMarkableReference<String>(null, false);
    public Object b;
    public Object c;
    public Object d;
}
