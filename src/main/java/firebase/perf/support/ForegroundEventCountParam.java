/*
 * Supplies the flag name for the foreground trace event count through getFlagName; instance holds
 * a shared object.
 */
package firebase.perf.support;

import model.CollectionUtils;

public final class ForegroundEventCountParam extends CollectionUtils {

  public static ForegroundEventCountParam instance;

  @Override
  public final String getFlagName() {
    return "com.google.firebase.perf.TraceEventCountForeground";
  }
}
