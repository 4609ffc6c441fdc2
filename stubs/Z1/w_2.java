// Stand-in for media3 RTSP message channel's Receiver loadable (an optimized-build alias of a library internal).
package Z1;

public class w_2 implements h2.k_2 {
}
