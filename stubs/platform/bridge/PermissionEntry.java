// Stand-in for a freeRASP internal (a granted permission group found by the app scan) that the code names under this alias.
package platform.bridge;

import java.util.List;

public class PermissionEntry {
    public final String label;
    public final List<String> permissions;

    public PermissionEntry(String label, List<String> permissions) {
        this.label = label;
        this.permissions = permissions;
    }

    @Override
    public String toString() {
        return label + "=" + permissions;
    }
}
