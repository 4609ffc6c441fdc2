// Stands in for the retry runnable of the optimized build that PlatformCompat.postRetryDelayed posts; no member of it is called there.
package retry;

public abstract class RetryRunnable implements Runnable {
}
