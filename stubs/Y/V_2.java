// Stand-in for CameraX surface request holder (h.a receives the surface) (an optimized-build alias of a library internal).
package Y;

public class V_2 {
    public Holder h = new Holder();

    public static class Holder {
        public Target a;
    }

    public interface Target {
        void A(android.view.Surface surface);
    }
    /** Marks the request as failed so no surface is provided. */
    public boolean failed;
    public void b() {
        failed = true;
    }
}
