// Stand-in for a delegate the kind-4 callback wraps (an optimized-build alias of a library internal).
package P5;
public interface L {
}
