/*
 * Carries the response about a pending scratch card: a success flag, a title, a description,
 * button text, a reference number, a deeplink and whether to show confetti. Gson fills every
 * field, and with no setters the object stays as parsed; a missing boolean key reads as false.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyyPendingScratchCard {
    @SerializedName("success")
    private boolean success;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("ref_num")
    private String refNum;
    @SerializedName("deeplink")
    private String deeplink;
    @SerializedName("button_text")
    private String buttonText;
    @SerializedName("show_confetti")
    private boolean showConfetti;

    public boolean isSuccess() {
        return success;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getRefNum() {
        return refNum;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getButtonText() {
        return buttonText;
    }

    public boolean isShowConfetti() {
        return showConfetti;
    }
}
