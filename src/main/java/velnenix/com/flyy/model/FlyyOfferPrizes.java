/*
 * Holds one prize tier of a referral offer, parsed by Gson from the offer_prizes list in
 * FlyyOffers: a badge image, a label, and four ints read from min_ref, mx_ref, min_win and mx_win,
 * each 0 when its key is missing.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyyOfferPrizes {
    @SerializedName("badge_url")
    private String badgeUrl;
    @SerializedName("label")
    private String label;
    @SerializedName("min_ref")
    private int minRef;
    @SerializedName("mx_ref")
    private int mxRef;
    @SerializedName("min_win")
    private int minWin;
    @SerializedName("mx_win")
    private int mxWin;

    public String getBadgeUrl() {
        return badgeUrl;
    }

    public String getLabel() {
        return label;
    }

    public int getMinRef() {
        return minRef;
    }

    public int getMxRef() {
        return mxRef;
    }

    public int getMinWin() {
        return minWin;
    }

    public int getMxWin() {
        return mxWin;
    }
}
