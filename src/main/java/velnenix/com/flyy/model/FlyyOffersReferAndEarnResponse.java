package velnenix.com.flyy.model;

import Z8.b_2;

/**
 * Pairs a name with one offer. Either may be null when not set.
 */
public class FlyyOffersReferAndEarnResponse {

    @b_2("name")
    String name;

    @b_2("offer")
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
