// Stand-in for a registry item attached to a context (an optimized-build alias of a library internal).
package Z3;

public interface z_2 {
    void c();

    void a(android.content.Context context);
}
