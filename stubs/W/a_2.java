// Stand-in for CameraX use case the config targets (an optimized-build alias of a library internal).
package W;
public class a_2 {
}
