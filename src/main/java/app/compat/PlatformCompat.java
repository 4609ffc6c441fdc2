/*
 * Gathers one-call static wrappers around platform APIs, so callers reach them through a single
 * class instead of calling the platform types directly. Each method takes the platform object, or
 * an Object cast to Icon, makes one accessor or setter call on it and returns the result
 * unchanged. No state is shared and no call order is required.
 */
package app.compat;

import retry.RetryRunnable;

import android.app.job.JobParameters;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.net.Network;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/** Static wrappers around newer platform calls. */
public abstract class PlatformCompat {
    /**
     * Returns a Handler on the given looper whose messages are asynchronous and so are not held
     * back by sync barriers. createAsyncHandlerCompat below makes the identical call.
     */
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
    public static Handler createAsyncHandlerCompat(Looper looper) {
        return Handler.createAsync(looper);
    }
    /**
     * Returns the locale's digit strings for zero through nine, which may be longer than one char
     * each.
     */
    public static String[] getDigitStrings(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }
    public static long getVersionCodeLong(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }
    public static Network getJobNetwork(JobParameters jobParameters) {
        return jobParameters.getNetwork();
    }
    /**
     * obj must be an Icon; any other type throws ClassCastException at the cast. The same holds
     * for getIconResPackage, getIconType and getIconUri.
     */
    public static int getIconResId(Object obj) {
        return ((Icon) obj).getResId();
    }
    public static String getIconResPackage(Object obj) {
        return ((Icon) obj).getResPackage();
    }

    /**
     * The four inset getters return the cutout's safe inset in pixels for one edge each.
     */
    public static int getCutoutSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }
    public static int getCutoutSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }
    public static int getCutoutSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }
    public static int getCutoutSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }
    public static int getHoverSlop(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHoverSlop();
    }
    /**
     * Returns the params a PrecomputedText for this view must be built with to match its current
     * text layout.
     */
    public static PrecomputedText.Params getTextMetricsParams(AppCompatTextView appCompatTextView) {
        return appCompatTextView.getTextMetricsParams();
    }
    public static int getIconType(Object obj) {
        return ((Icon) obj).getType();
    }
    public static Uri getIconUri(Object obj) {
        return ((Icon) obj).getUri();
    }
    /**
     * Runs the runnable after 500 ms, tagged with the token "retry_token" so a
     * removeCallbacksAndMessages call with that token can cancel it. Returns false if the looper
     * is quitting.
     */
    public static boolean postRetryDelayed(Handler handler, RetryRunnable retryRunnable) {
        return handler.postDelayed(retryRunnable, "retry_token", 500L);
    }
    /**
     * The value is in pixels and sets the distance from the view's top to the first line's
     * baseline.
     */
    public static void setBaselineToTopHeight(TextView textView, int i) {
        textView.setFirstBaselineToTopHeight(i);
    }
    public static boolean shouldShowMenuShortcutHints(ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }
}
