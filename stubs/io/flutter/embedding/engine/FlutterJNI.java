// Stand-in for the Flutter engine FlutterJNI (the native engine cannot be had here): only the members the code calls.
package io.flutter.embedding.engine;

public class FlutterJNI {
    /**
     * This stub always returns false; the engine's method asks the native engine.
     */
    public boolean IsSurfaceControlEnabled() {
        return false;
    }
}
