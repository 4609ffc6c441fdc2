// Stand-in for Crashlytics controller (h.d: user metadata) (an optimized-build alias of a library internal).
package X7;

public class r_2 {
    public Holder h = new Holder();

    public static class Holder {
        public s.P0_2 d;
    }
}
