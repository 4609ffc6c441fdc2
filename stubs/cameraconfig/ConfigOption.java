// Stands in for CameraX's Config.Option (CameraX is not served): a configuration option known by its id, with its value class and an optional token.
package cameraconfig;

public final class ConfigOption {
    public final String id;
    public final Class<?> valueClass;
    public final Object token;

    public ConfigOption(String id, Class<?> valueClass, Object token) {
        this.id = id;
        this.valueClass = valueClass;
        this.token = token;
    }
}
