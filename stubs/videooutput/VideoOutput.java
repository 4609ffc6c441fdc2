// Stands in for CameraX video's VideoOutput (camera-video is not served), named as an option's value class.
package videooutput;

/**
 * Empty here; CameraX's VideoOutput declares onSurfaceRequested.
 */
public interface VideoOutput {
}
