// Stand-in for CameraX AudioStream.PacketInfo (size, timestamp) (an optimized-build alias of a library internal).
package b0;

public class j_2 {
    public int a;
    public long b;
}
