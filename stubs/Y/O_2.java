// Stand-in for CameraX recorder observer (an optimized-build alias of a library internal).
package Y;

public class O_2 {
}
