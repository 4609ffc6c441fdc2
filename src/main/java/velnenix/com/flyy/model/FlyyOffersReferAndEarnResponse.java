/*
 * Pairs a name with one FlyyOfferReferAndEarnResponse; FlyyOfferResponse holds a list of these, so
 * reading an offer goes through that list, then getOffer(), then its fields.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyyOffersReferAndEarnResponse {

    @SerializedName("name")
    String name;

    @SerializedName("offer")
    FlyyOfferReferAndEarnResponse offer;

    public String getName() {
        return name;
    }

    public FlyyOfferReferAndEarnResponse getOffer() {
        return offer;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOffer(FlyyOfferReferAndEarnResponse offer) {
        this.offer = offer;
    }
}
