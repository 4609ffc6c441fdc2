// Stand-in for Crashlytics CrashlyticsCore (c: set a key) (an optimized-build alias of a library internal).
package X7;

public class l_2 {
    public void c(boolean flag, String value) {
    }
}
