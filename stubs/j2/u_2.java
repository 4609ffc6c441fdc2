// Stand-in for media3 MediaCodecVideoRenderer's video-sink listener (f: first frame rendered, q: frames dropped) (an optimized-build alias of a library internal).
package j2;

public interface u_2 {
    void f();

    void q();
}
