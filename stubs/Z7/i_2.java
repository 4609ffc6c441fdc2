// Stand-in for Crashlytics metadata store (an optimized-build alias of a library internal).
package Z7;

public class i_2 {
    public void i(String sessionId, java.util.List<?> values) {
    }
}
