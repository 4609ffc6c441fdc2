package velnenix.com.flyy.model;

import Z8.b_2;

/**
 * Has no setters. Both counts read 0 when never set.
 */
public class FlyyOffersCount {

    @b_2("live_offers_count")
    private int liveOffersCount;

    @b_2("participated_offers_count")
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
