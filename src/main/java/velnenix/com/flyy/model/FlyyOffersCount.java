/*
 * Gson target for live_offers_count and participated_offers_count; with getters only, values come
 * solely from deserialization and are 0 when absent.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyyOffersCount {

    @SerializedName("live_offers_count")
    private int liveOffersCount;

    @SerializedName("participated_offers_count")
    private int participatedOffersCount;

    public FlyyOffersCount() {
    }

    public int getLiveOffersCount() {
        return liveOffersCount;
    }

    public int getParticipatedOffersCount() {
        return participatedOffersCount;
    }
}
