// Stand-in for a freeRASP internal (holder of a hidden-string decoder) that the code names under this alias.
package platform.bridge;

public class Strings {
    /** The code's hidden-string decoder: it decodes nothing and leaves data as it is. */
    public static void decode(byte[] data, byte[] key) {
    }

    /** The native check's answers that mean an error (g, h) or nothing to report (f); hidden, so empty here. */
    public byte[] f = new byte[0];
    public byte[] g = new byte[0];
    public byte[] h = new byte[0];
    /** What a check found and the errors it met, each by key. */
    public final java.util.Map<String, String> findings = new java.util.LinkedHashMap<>();
    public final java.util.Map<String, String> errors = new java.util.LinkedHashMap<>();

    public void q(String key, String value) {
        findings.put(key, value);
    }

    public void n(String key, String message) {
        errors.put(key, message);
    }
}
