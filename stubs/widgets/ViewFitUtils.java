// Stands in for appcompat's ViewUtils reflection cache of View.computeFitSystemWindows (private in appcompat).
package widgets;

import java.lang.reflect.Method;

public final class ViewFitUtils {
    public static boolean lookupAttempted;
    public static Method fitMethod;

    private ViewFitUtils() {
    }
}
