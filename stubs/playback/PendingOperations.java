// Stand-in for an unidentified library counter of pending operations (TaskRunnable 9).
package playback;

public class PendingOperations {
    public int pendingCount;
}
