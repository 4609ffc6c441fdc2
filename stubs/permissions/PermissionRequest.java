// Stands in for fragment's package-private FragmentManager.LaunchedFragmentInfo: the fragment (by its who id) that launched a request, and its request code.
package permissions;

public class PermissionRequest {
    public final String fragmentId;
    public final int requestCode;

    public PermissionRequest(String fragmentId, int requestCode) {
        this.fragmentId = fragmentId;
        this.requestCode = requestCode;
    }
}
