// Stand-in for a CameraX capture request that a request tracker closes (CameraX is not served), named under this alias.
package camera;

public class TaskRequest {
}
