/*
 * A request body that pairs a code with a user id, both as strings, serialized by Gson under the
 * keys code and user_id; nothing changes them after construction.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyySaveProductReferralData {
    @SerializedName("code")
    private String code;
    @SerializedName("user_id")
    private String userId;

    public FlyySaveProductReferralData(String code, String userId) {
        this.code = code;
        this.userId = userId;
    }

    public String getCode() {
        return code;
    }

    public String getUserId() {
        return userId;
    }
}
