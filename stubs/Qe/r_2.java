// Stand-in for firebase_auth pigeon FirebaseAuthUserHostApi codec holder (an optimized-build alias of a library internal):
// the engine's standard message codec (an AuthPigeonFirebaseApp arrives as its list [appName, tenantId]).
package Qe;

public class r_2 {
    /** The message codec the channels use. */
    public static final Object c = io.flutter.plugin.common.StandardMessageCodec.INSTANCE;
}
