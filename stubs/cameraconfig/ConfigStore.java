// Stands in for CameraX's OptionsBundle (CameraX is not served): the stored configuration the video capture config holds; no member of it is called here.
package cameraconfig;

public class ConfigStore implements ConfigReader {
}
