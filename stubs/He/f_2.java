// Stand-in for Flutter BinaryMessenger (an optimized-build alias of a library internal).
package He;

public interface f_2 {
}
