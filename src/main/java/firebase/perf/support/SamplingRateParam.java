/*
 * Supplies the flag name for the trace sampling rate through getFlagName; instance holds a shared
 * object.
 */
package firebase.perf.support;

import model.CollectionUtils;

public final class SamplingRateParam extends CollectionUtils {

  public static SamplingRateParam instance;

  @Override
  public final String getFlagName() {
    return "com.google.firebase.perf.TraceSamplingRate";
  }
}
