// Stand-in for media3 SeekMap (an optimized-build alias of a library internal).
package l2;

public interface A_2 {
}
