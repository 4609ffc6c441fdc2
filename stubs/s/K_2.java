// Stand-in for an optimized-build page listener interface (r: selected index, s: position and offset) (an optimized-build alias of a library internal).
package s;

public interface K_2 {
    void r(int value);

    void s(int position, float offset);
}
