// Stand-in for an optimized-build supplier interface (i(): supplies the value) (an optimized-build alias of a library internal).
package xe;

public interface h_2 {
    Object i();
}
