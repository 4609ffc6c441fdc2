/*
 * Wraps a page of the user's offers: a success flag, a message, the user name and refer code, the
 * showTheme and showSeeOffer display settings, and the totalCount and perPage paging counts beside
 * the FlyyUserOffer list for this page. Gson fills all fields from JSON, and there are no setters.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlyyRewards {
    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("refer_code")
    private String referCode;
    /**
     * This is an int rather than a flag, so the server can send more than two values; a missing
     * key reads as 0.
     */
    @SerializedName("show_theme")
    private int showTheme;
    @SerializedName("show_see_offer")
    private boolean showSeeOffer;
    @SerializedName("total_count")
    private int totalCount;
    @SerializedName("per_page")
    private int perPage;
    @SerializedName("flyy_user_offers")
    private List<FlyyUserOffer> flyyUserOffers;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getUserName() {
        return userName;
    }

    public String getReferCode() {
        return referCode;
    }

    public int getShowTheme() {
        return showTheme;
    }

    public boolean isShowSeeOffer() {
        return showSeeOffer;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getPerPage() {
        return perPage;
    }

    public List<FlyyUserOffer> getFlyyUserOffers() {
        return flyyUserOffers;
    }
}
