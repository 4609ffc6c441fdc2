/*
 * Gson model of a share-link reply: a server message and the link to share, both null when absent.
 */
package velnenix.com.flyy.model.scratch;

import com.google.gson.annotations.SerializedName;

public class ShareLinkResponseObj {
    @SerializedName("message")
    private String message;
    @SerializedName("share_link")
    private String shareLink;

    public String getMessage() {
        return message;
    }

    public String getShareLink() {
        return shareLink;
    }
}
