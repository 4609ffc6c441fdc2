// Stand-in for media3 Loader.Loadable (an optimized-build alias of a library internal).
package h2;

public interface k_2 {
}
