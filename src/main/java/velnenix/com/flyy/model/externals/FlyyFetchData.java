/*
 * Holds one decoded response body, built by Gson, that maps five top-level JSON keys to nested
 * objects which callers read through getters. The class has no setters and no constructor of its
 * own, so within this code only reflection-based deserialization fills the private fields. Any key
 * missing from the JSON leaves its field null.
 */
package velnenix.com.flyy.model.externals;

import com.google.gson.annotations.SerializedName;

import velnenix.com.flyy.model.FlyyOffersCount;

public class FlyyFetchData {

    @SerializedName("leaderboard")
    private FlyyLeaderboardData flyyLeaderboardData;

    /**
     * The counts type is imported from the parent model package, while the other four nested types
     * live beside this class.
     */
    @SerializedName("offer_counts")
    private FlyyOffersCount flyyOffersCount;

    @SerializedName("referrer")
    private FlyyReferrerDetails flyyReferrerDetails;

    @SerializedName("scratch_card_counts")
    private FlyyScrachCardCount flyyScrachCardCount;

    @SerializedName("wallet")
    private FlyySpecificWalletData flyySpecificWalletData;

    public FlyyLeaderboardData getFlyyLeaderboardData() {
        return flyyLeaderboardData;
    }

    public FlyyOffersCount getFlyyOffersCount() {
        return flyyOffersCount;
    }

    public FlyyReferrerDetails getFlyyReferrerDetails() {
        return flyyReferrerDetails;
    }

    public FlyyScrachCardCount getFlyyScrachCardCount() {
        return flyyScrachCardCount;
    }

    public FlyySpecificWalletData getFlyySpecificWalletData() {
        return flyySpecificWalletData;
    }

}
