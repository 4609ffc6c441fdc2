/*
 * Gson target wrapping a success flag and the info payload; both stay null when their keys are
 * absent from the JSON.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyyAppInfo {
    @SerializedName("success")
    private Boolean success;
    @SerializedName("info")
    private FlyyAppInfoData info;

    public Boolean getSuccess() {
        return success;
    }

    public FlyyAppInfoData getInfo() {
        return info;
    }
}
