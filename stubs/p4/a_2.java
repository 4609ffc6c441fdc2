// Stand-in for Glide BitmapPool (an optimized-build alias of a library internal).
package p4;

public interface a_2 {
}
