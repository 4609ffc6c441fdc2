// Stand-in for an optimized-build int listener interface (n(int)) (an optimized-build alias of a library internal).
package J4;

public interface a_2 {
    void n(int value);
}
