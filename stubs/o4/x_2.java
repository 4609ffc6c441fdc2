// Stand-in for Glide Resource (an optimized-build alias of a library internal).
package o4;

public interface x_2 {
    Object get();
}
