/*
 * Top of the offer response: a message, a success flag, and the "offers" list of
 * FlyyOffersReferAndEarnResponse entries, each naming one offer.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlyyOfferResponse {

    @SerializedName("message")
    private String message;

    @SerializedName("success")
    boolean success;

    @SerializedName("offers")
    List<FlyyOffersReferAndEarnResponse> offers;

    public String getMessage() {
        return message;
    }

    /**
     * Null when the response has no "offers" key; there is no empty-list fallback here.
     */
    public List<FlyyOffersReferAndEarnResponse> getOffers() {
        return offers;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOffers(List<FlyyOffersReferAndEarnResponse> offers) {
        this.offers = offers;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
