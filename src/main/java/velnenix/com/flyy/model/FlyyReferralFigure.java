/*
 * Carries a referral result made of a success flag, a message, a count and a nested
 * FlyyReferralDetails that Gson fills from the share_data object. Setters let code build or change
 * an instance.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyyReferralFigure {

    public String getMessage() {
        return message;
    }

    public int getReferralCount() {
        return referralCount;
    }

    public FlyyReferralDetails getReferralData() {
        return referralData;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReferralCount(int referralCount) {
        this.referralCount = referralCount;
    }

    public void setReferralData(FlyyReferralDetails referralData) {
        this.referralData = referralData;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Primitive fields default to false and 0 when their keys are absent, so a missing success
     * reads the same as an explicit false.
     */
    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("referral_count")
    private int referralCount;
    /**
     * The JSON key share_data differs from the field name, and Gson follows the annotation.
     */
    @SerializedName("share_data")
    private FlyyReferralDetails referralData;

}
