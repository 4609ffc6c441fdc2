// Stand-in for firebase_auth pigeon FirebaseAuthUserHostApi codec holder (an optimized-build alias of a library internal).
package Qe;
public class r_2 {
    /** The message codec the channels use. */
    public static final Object c = new Object();
}
