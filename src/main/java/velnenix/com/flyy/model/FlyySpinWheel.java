/*
 * Gson target for a spin-wheel reply holding a success flag, a message, the wheel URL and an
 * open_with value. The fields are package-private and are also reached through the accessors.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyySpinWheel {
    @SerializedName("message")
    String message;
    @SerializedName("open_with")
    String openWith;

    public String getMessage() {
        return message;
    }

    public String getOpenWith() {
        return openWith;
    }

    public String getWheelURL() {
        return wheelURL;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOpenWith(String openWith) {
        this.openWith = openWith;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setWheelURL(String wheelURL) {
        this.wheelURL = wheelURL;
    }

    @SerializedName("success")
    boolean success;
    /**
     * The blank line does not detach this annotation, which still binds the key wheel_url to
     * wheelURL.
     */
    @SerializedName("wheel_url")

    String wheelURL;
}
