// Stand-in for CameraX encoder's surface input (an optimized-build alias of a library internal); only its type is tested.
package app.dispatch4;

public class SurfaceSource {
}
