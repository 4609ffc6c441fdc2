package webview;

/**
 * This class holds an outcome value together with its error and failure state.
 */
public final class Outcome {
    public final Object result;
    public final Throwable error;
    public final Object successValue;
    public final boolean isFailure;

    /**
     * Input counts as a failure exactly when it is a kotlin.Result.Failure. On failure successValue is null, so
     * check isFailure rather than testing for null.
     */
    public Outcome(Object input) {
        this.result = input;
        boolean failed = input instanceof kotlin.Result.Failure;
        this.successValue = failed ? null : input;
        this.error = lang.Outcome.failureOf(input);
        this.isFailure = failed;
    }
}
