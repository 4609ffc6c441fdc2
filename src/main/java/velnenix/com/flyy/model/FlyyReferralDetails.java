/*
 * Holds a referral code, a referral link and two message texts that Gson fills from the snake_case
 * JSON keys on each field; there are no setters, so the values come in through deserialization.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyyReferralDetails {
    public String getReferralCode() {
        return referralCode;
    }

    public String getReferralLink() {
        return referralLink;
    }

    public String getReferralMessage() {
        return referralMessage;
    }

    public String getShareMessage() {
        return shareMessage;
    }

    @SerializedName("referral_code")
    private String referralCode;
    @SerializedName("referral_link")
    private String referralLink;
    @SerializedName("referral_message")
    private String referralMessage;
    @SerializedName("share_message")
    private String shareMessage;
}
