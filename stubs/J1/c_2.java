// Stand-in for media3 Consumer (an optimized-build alias of a library internal).
package J1;

public interface c_2<T> {
    void accept(T value);
}
