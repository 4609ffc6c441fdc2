// Stands in for the sealed state type of an unidentified flow library (not served): each state has a level.
package loadstate;

public abstract class StreamState {
    public int level;
}
