// Stand-in for CameraX camera2's focus-cancel capture-result listener (CameraX is not served), named under this
// alias; only its type is used here.
package B;

public class p0_2 {
}
