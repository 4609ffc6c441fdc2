// Stands in for CameraX's Config (CameraX is not served): a readable set of configuration options; no member of it is called here.
package cameraconfig;

public interface ConfigReader {
}
