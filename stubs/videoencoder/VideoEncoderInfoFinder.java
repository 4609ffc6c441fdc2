// Stands in for CameraX video's encoder-info finder (camera-video is not served), named as an option's value class.
package videoencoder;

public interface VideoEncoderInfoFinder {
}
