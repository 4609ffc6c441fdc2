/*
 * Supplies the flag name for the background trace event count through getFlagName; instance holds
 * a shared object.
 */
package firebase.perf.support;

import model.CollectionUtils;

public final class BackgroundEventCountParam extends CollectionUtils {

  public static BackgroundEventCountParam instance;

  @Override
  public final String getFlagName() {
    return "com.google.firebase.perf.TraceEventCountBackground";
  }
}
