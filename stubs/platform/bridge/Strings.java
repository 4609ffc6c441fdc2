// Stand-in for a freeRASP internal (holder of a hidden-string decoder) that the code names under this alias.
package platform.bridge;

public class Strings {
    /** The code's hidden-string decoder: it decodes nothing and leaves data as it is. */
    public static void decode(byte[] data, byte[] key) {
    }
}
