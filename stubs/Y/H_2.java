// Stand-in for CameraX Recorder (d: sequential executor, Z: audio amplitude) (an optimized-build alias of a library internal).
package Y;

public class H_2 {
    public java.util.concurrent.Executor d;
    public double Z;
}
