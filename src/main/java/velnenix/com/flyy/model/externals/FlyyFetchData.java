package velnenix.com.flyy.model.externals;

import Z8.b_2;

import velnenix.com.flyy.model.FlyyOffersCount;

/**
 * No setters or constructor arguments exist, so each field stays null unless set outside this
 * class's methods. Callers should null-check every getter result.
 */
public class FlyyFetchData {

    @b_2("leaderboard")
    private FlyyLeaderboardData flyyLeaderboardData;

    @b_2("offer_counts")
    private FlyyOffersCount flyyOffersCount;

    @b_2("referrer")
    private FlyyReferrerDetails flyyReferrerDetails;

    @b_2("scratch_card_counts")
    private FlyyScrachCardCount flyyScrachCardCount;

    @b_2("wallet")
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
