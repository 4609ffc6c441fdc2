// Stand-in for Firebase inject Provider (an optimized-build alias of a library internal).
package q7;

public interface b_2 {
    Object get();
}
