/*
 * One class serves as both request and reply, so in an outgoing instance the reply-only success
 * and message are null, and the request fields hold whatever was set before sending.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST transfer_requests, the payout account that a redemption goes to (the fields of
 * FlyyRedemptionDetails), and its reply: success and the server message.
 */
public class RedeemData extends FlyyRedemptionDetails {
    /**
     * Boxed, and the constructor never sets it, so it stays null until a reply is parsed into this
     * object.
     */
    @SerializedName("success")
    private Boolean success;
    @SerializedName("message")
    private String message;
    /** What a redemption takes out of which wallet (left out of the body when null). */
    @SerializedName("amount")
    public Integer amount;
    /**
     * Public and not set by the constructor, like amount, so a caller assigns it directly.
     */
    @SerializedName("wallet")
    public String wallet;

    /**
     * Passes only the payout account to FlyyRedemptionDetails; amount and wallet stay null until
     * assigned.
     */
    public RedeemData(String ac_type, String number, String ifsc, String name, String upi_id) {
        super(ac_type, number, ifsc, name, upi_id);
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
