/*
 * Thin static wrappers around platform calls, each taking its arguments straight from the caller.
 * Every wrapped constructor or setter was added to Android in API level 28.
 */
package app.dispatch;

import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.media.session.MediaSessionManager;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class AndroidApiHelper {
  public static PrecomputedText.Params.Builder createTextParamsBuilder(TextPaint paint) {
    return new PrecomputedText.Params.Builder(paint);
  }

  public static void buildTextParams(PrecomputedText.Params.Builder builder) {
    builder.build();
  }

  /**
   * The platform constructor takes the label first, then an icon resource of 0, then the color.
   * Callers of this helper therefore pass the color before the label, the reverse of that order.
   */
  public static ActivityManager.TaskDescription createTaskDescription(
      final int primaryColor, final String label) {
    return new ActivityManager.TaskDescription(label, 0, primaryColor);
  }

  public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
    builder.setRequiredNetwork(networkRequest);
  }

  public static void setImportantWhileForeground(JobInfo.Builder builder) {
    // Always sets the flag to true, so the flag cannot be cleared through this helper.
    builder.setImportantWhileForeground(true);
  }

  public static void createRemoteUserInfo(int pid, int uid, String packageName) {
    new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
  }

  public static void setLayoutScreenReaderFocusable(RelativeLayout relativeLayout) {
    relativeLayout.setScreenReaderFocusable(true);
  }

  public static void setScreenReaderFocusable(View resultView) {
    resultView.setScreenReaderFocusable(true);
  }
}
