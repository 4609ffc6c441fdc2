package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST transfer_requests, the payout account that a redemption goes to (the fields of
 * FlyyRedemptionDetails), and its reply: success and the server message.
 */
public class RedeemData {
    @SerializedName("ac_type")
    private String ac_type;
    @SerializedName("number")
    private String number;
    @SerializedName("ifsc")
    private String ifsc;
    @SerializedName("name")
    private String name;
    @SerializedName("upi_id")
    private String upi_id;
    @SerializedName("success")
    private Boolean success;
    @SerializedName("message")
    private String message;

    public RedeemData(String ac_type, String number, String ifsc, String name, String upi_id) {
        this.ac_type = ac_type;
        this.number = number;
        this.ifsc = ifsc;
        this.name = name;
        this.upi_id = upi_id;
    }

    public String getAc_type() {
        return ac_type;
    }

    public String getNumber() {
        return number;
    }

    public String getIfsc() {
        return ifsc;
    }

    public String getName() {
        return name;
    }

    public String getUpi_id() {
        return upi_id;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
