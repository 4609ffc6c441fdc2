package velnenix.com.flyy.model.scratch;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class UserStampsResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("stamps_with_count")
    private JsonObject stampsWithCount;

    public boolean isSuccess() {
        return success;
    }

    public JsonObject getStampsWithCount() {
        return stampsWithCount;
    }
}
