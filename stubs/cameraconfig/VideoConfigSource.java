// Stands in for CameraX's ReadableConfig as the video capture config implements it (CameraX is not served): the config it reads from.
package cameraconfig;

public interface VideoConfigSource {
    ConfigReader getConfig();
}
