/*
 * Mutable pair of id and share token strings, filled through setters and nested into
 * GiftPostBodyParam; both are null until set.
 */
package velnenix.com.flyy.model.scratch;

import com.google.gson.annotations.SerializedName;

public class GiftBodyParamObject {
    @SerializedName("id")
    private String id;
    @SerializedName("share_token")
    private String shareToken;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShareToken() {
        return shareToken;
    }

    public void setShareToken(String shareToken) {
        this.shareToken = shareToken;
    }
}
