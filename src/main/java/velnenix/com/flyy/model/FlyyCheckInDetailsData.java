/*
 * Gson wrapper that pairs a FlyyOffers read from "checkin_offer" with the response's success flag;
 * success is a primitive, so an absent key reads as false.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyyCheckInDetailsData {

    @SerializedName("checkin_offer")
    FlyyOffers flyyOffers;

    @SerializedName("success")
    boolean success;

    public FlyyCheckInDetailsData() {
    }

    public FlyyOffers getFlyyOffers() {
        return flyyOffers;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setFlyyOffers(FlyyOffers flyyOffers) {
        this.flyyOffers = flyyOffers;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
