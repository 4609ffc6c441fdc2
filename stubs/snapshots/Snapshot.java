// Stand-in for a library snapshot value (unidentified) that the code names under this alias.
package snapshots;

public class Snapshot {
}
