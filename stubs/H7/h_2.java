// Stand-in for Firebase FirebaseApp (f: getInstance by name) (an optimized-build alias of a library internal).
package H7;
public class h_2 {
    public final String name;
    private h_2(String name) {
        this.name = name;
    }
    public static h_2 f(String name) {
        // Always a new app here; FirebaseApp.getInstance throws for an uninitialized name.
        return new h_2(name);
    }
}
