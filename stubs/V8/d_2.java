// Stand-in for Firebase components Provider of an injected value (an optimized-build alias of a library internal).
package V8;

public interface d_2 {
    Object get();
}
