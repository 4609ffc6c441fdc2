/*
 * Holds one gift card entry as Gson reads it from JSON. Each field is filled from the key in its
 * @SerializedName and read back through a getter. Nothing sets the fields after parsing, so an
 * object keeps what the response carried; a missing key leaves a String null and tokensUsed at 0.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyyMyGiftCardData {
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("amount")
    private String amount;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("gc_currency_code")
    private String gcCurrencyCode;
    @SerializedName("pr_image")
    private String prImage;
    @SerializedName("pr_name")
    private String prName;
    @SerializedName("ref_number")
    private String refNumber;
    @SerializedName("tokens")
    private String tokens;
    @SerializedName("tokens_used")
    private int tokensUsed;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getGcCurrencyCode() {
        return gcCurrencyCode;
    }

    public String getPrImage() {
        return prImage;
    }

    public String getPrName() {
        return prName;
    }

    public String getRefNumber() {
        return refNumber;
    }

    public String getTokens() {
        return tokens;
    }

    public int getTokensUsed() {
        return tokensUsed;
    }
}
