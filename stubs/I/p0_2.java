// Stand-in for the camera library's use case (preview, capture, ...), named under this alias.
package I;

public class p0_2 {
    public final String name;

    public p0_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
