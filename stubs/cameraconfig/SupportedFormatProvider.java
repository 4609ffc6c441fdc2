// Stands in for CameraX's ImageInputConfig (CameraX is not served): the image format a use case takes.
package cameraconfig;

public interface SupportedFormatProvider {
    int getSupportedFormat();
}
