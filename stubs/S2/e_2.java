// Stand-in for media3 Loader.LoadErrorAction (a(): isRetry) (an optimized-build alias of a library internal).
package S2;

public final class e_2 {
    public final int type;
    public final boolean resetErrorCount;
    public final long retryDelayMillis;

    public e_2(int type, boolean resetErrorCount, long retryDelayMillis) {
        this.type = type;
        this.resetErrorCount = resetErrorCount;
        this.retryDelayMillis = retryDelayMillis;
    }

    /** isRetry: types 0 (retry) and 1 (retry, resetting the error count). */
    public boolean a() {
        return type == 0 || type == 1;
    }
}
