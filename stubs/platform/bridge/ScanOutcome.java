// Stand-in for a freeRASP internal (the outcome of one check: whether it found nothing, and two flags) that the
// code names under this alias.
package platform.bridge;

public class ScanOutcome {
    public final boolean passed;
    public final boolean finished;
    public final boolean reportable;

    public ScanOutcome(boolean passed, boolean finished, boolean reportable) {
        this.passed = passed;
        this.finished = finished;
        this.reportable = reportable;
    }
}
