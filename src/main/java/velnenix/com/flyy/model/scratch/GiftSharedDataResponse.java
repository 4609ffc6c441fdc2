/*
 * Reply with success, message and a StampsObject under stamp_object; success is primitive, so
 * absence reads false, and stampObject is null when absent.
 */
package velnenix.com.flyy.model.scratch;

import com.google.gson.annotations.SerializedName;

public class GiftSharedDataResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("stamp_object")
    private StampsObject stampObject;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public StampsObject getStampObject() {
        return stampObject;
    }
}
