// Stand-in for the camera library's checked exception for use cases a camera can't take, named under this alias.
package Q;

public class c_2 extends Exception {
    public c_2(String message) {
        super(message);
    }
}
