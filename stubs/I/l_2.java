// Stand-in for CameraX's operation-cancelled exception (CameraX is not served), named under this alias.
package I;

public class l_2 extends Exception {
    public l_2(String message) {
        super(message);
    }
}
