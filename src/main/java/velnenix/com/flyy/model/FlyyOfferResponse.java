package velnenix.com.flyy.model;

import Z8.b_2;

import java.util.List;

public class FlyyOfferResponse {

    @b_2("message")
    private String message;

    @b_2("success")
    boolean success;

    /**
     * Each element pairs a name with an offer. getOffers may return null.
     */
    @b_2("offers")
    List<FlyyOffersReferAndEarnResponse> offers;

    public String getMessage() {
        return message;
    }

    public List<FlyyOffersReferAndEarnResponse> getOffers() {
        return offers;
    }

    /**
     * Primitive, so it reads false when never set.
     */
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
