// Stand-in for the camera library's internal camera info (id and lens facing), named under this alias.
package K;

public class v_2 {
    public final String cameraId;
    public final Integer lensFacing;

    public v_2(String cameraId, Integer lensFacing) {
        this.cameraId = cameraId;
        this.lensFacing = lensFacing;
    }
}
