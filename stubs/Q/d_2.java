// Stand-in for the camera library's camera id of a use-case adapter (the ids of the cameras it spans),
// named under this alias.
package Q;

import java.util.Objects;

public final class d_2 {
    public final String id;

    public d_2(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof d_2 && Objects.equals(((d_2) obj).id, id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    @Override
    public String toString() {
        return id;
    }
}
