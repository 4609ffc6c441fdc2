// Stand-in for the camera library's Camera interface (its control and its info), named under this alias.
package I;

public interface k_2 {
    K.v_2 a();

    K.w_2 b();
}
