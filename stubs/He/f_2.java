// Stand-in for Flutter BinaryMessenger (an optimized-build alias of a library internal); the engine's
// BinaryMessenger extends it, so a messenger cast to this alias is the engine's.
package He;

public interface f_2 {
}
