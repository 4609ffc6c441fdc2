// Stand-in for CameraX ListFuture (f: its completer) (an optimized-build alias of a library internal).
package P;
public class j_2 {
    public Object f;
}
