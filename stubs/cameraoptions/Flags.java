// Stands in for a CameraX use-case config marker interface (CameraX is not served) that the video capture config implements; no member of it is called.
package cameraoptions;

public interface Flags {
}
