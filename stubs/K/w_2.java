// Stand-in for the camera library's internal camera control, named under this alias: it keeps the zoom
// ratio that is asked for.
package K;

public class w_2 {
    public float zoomRatio = 1f;

    public void setZoomRatio(float ratio) {
        zoomRatio = ratio;
    }
}
