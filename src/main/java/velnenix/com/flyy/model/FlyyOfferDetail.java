/*
 * Wraps the response for one offer's detail: a success flag, a message, an icon and button text
 * around the nested FlyyOffers, plus the share targets as FlyyShareOption entries. Gson fills
 * every field, and the getters return the parsed objects and list themselves, so changing the
 * returned list changes this object.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FlyyOfferDetail {
    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("icon")
    private String icon;
    @SerializedName("button_text")
    private String buttonText;
    @SerializedName("offer")
    private FlyyOffers offer;
    @SerializedName("share_options")
    private ArrayList<FlyyShareOption> shareOptions;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getIcon() {
        return icon;
    }

    public String getButtonText() {
        return buttonText;
    }

    public FlyyOffers getOffer() {
        return offer;
    }

    public ArrayList<FlyyShareOption> getShareOptions() {
        return shareOptions;
    }
}
