// Stand-in for a freeRASP internal (one finding of the app scan: its label and value) that the code names under this alias.
package platform.bridge;

public class FoundEntry {
    public final String label;
    public final String value;

    public FoundEntry(String label, String value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public String toString() {
        return label + "=" + value;
    }
}
