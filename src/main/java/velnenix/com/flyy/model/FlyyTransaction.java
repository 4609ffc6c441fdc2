/*
 * Read-only Gson mapping of one wallet transaction from a page in FlyyTransactionResponse. The
 * timestamp and value arrive as strings and are passed on unparsed, so formatting and arithmetic
 * fall to the caller.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyyTransaction {
    @SerializedName("id")
    private int id;
    @SerializedName("message")
    private String message;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("credit_type")
    private String creditType;
    /**
     * Nested object; null whenever the reply omits it, so check it before use.
     */
    @SerializedName("gift_card_data")
    private FlyyMyGiftCardData giftCardData;
    @SerializedName("prize_type")
    private String prizeType;
    @SerializedName("reference")
    private String reference;
    @SerializedName("value")
    private String value;
    /**
     * Primitive, so a missing key reads as false, the same as an explicit false.
     */
    @SerializedName("earned")
    private boolean earned;

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreditType() {
        return creditType;
    }

    public FlyyMyGiftCardData getGiftCardData() {
        return giftCardData;
    }

    public String getPrizeType() {
        return prizeType;
    }

    public String getReference() {
        return reference;
    }

    public String getValue() {
        return value;
    }

    public boolean isEarned() {
        return earned;
    }
}
