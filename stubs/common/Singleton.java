// Stand-in for the Flutter engine's FlutterInjector, under the name the code uses: the one shared instance that the engine's parts ask for.
package common;

public final class Singleton {
    private static Singleton instance;

    private Singleton() {
    }

    public static synchronized Singleton getInstance() {
        if (instance == null) {
            instance = new Singleton();
        }
        return instance;
    }
}
