// Stands in for the leveled state of an unidentified flow library (not served); a higher level replaces a lower one.
package loadstate;

public class LeveledState extends StreamState {
    public LeveledState(int level) {
        this.level = level;
    }
}
