/*
 * Gson reads success and message into it; success is primitive, so a reply without it reads as
 * failed.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

/** Answer of PUT gifts/{id}/recall. */
public class RevokeResponseObjectFlyy {
    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
