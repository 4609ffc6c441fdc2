// Stand-in for androidx.core Consumer (an optimized-build alias of a library internal).
package G3;

public interface g_2<T> {
    void accept(T value);
}
