// Stand-in for media3 SampleQueue (an optimized-build alias of a library internal).
package d2;

public class c0_2 implements l2.G_2 {
}
