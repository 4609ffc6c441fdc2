// Stand-in for CameraX VideoCapture surface owner (m: current request) (an optimized-build alias of a library internal).
package Y;

public class S_2 {
    public Object m;

    public void H() {
    }
}
