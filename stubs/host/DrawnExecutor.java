// Stand-in for androidx.activity ComponentActivity's private report-fully-drawn executor: the job
// waiting for the next draw.
package host;

public class DrawnExecutor {
    public Runnable pending;
}
