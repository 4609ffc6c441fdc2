/*
 * Wraps a referral history response: a success flag, a message, and the entries as
 * FlyyReferralHistoryData, each of which carries its own list of FlyyOfferEvent. Gson fills the
 * fields, and getReferralHistory returns the parsed list itself.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One page of GET v2/referral_history. The list is null when the server leaves it out. */
public class FlyyReferralHistory {
    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("referral_history")
    private List<FlyyReferralHistoryData> referralHistory;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<FlyyReferralHistoryData> getReferralHistory() {
        return referralHistory;
    }
}
