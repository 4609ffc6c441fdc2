/*
 * Reply with a success flag, a message and a share link string; the link is null whenever the
 * reply omits it.
 */
package velnenix.com.flyy.model.scratch;

import com.google.gson.annotations.SerializedName;

public class GiftStampResponseData {
    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("share_link")
    private String shareLink;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getShareLink() {
        return shareLink;
    }
}
