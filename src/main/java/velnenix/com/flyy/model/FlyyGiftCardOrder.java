/*
 * Serves both directions of a gift-card order call. The constructor sets the request fields: name,
 * email, sku and value. success, message and the created order are set only by Gson when a reply
 * is parsed, so they stay null on an instance built here.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyyGiftCardOrder {
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("sku")
    private String sku;
    /**
     * Boxed, so it can be null and is unboxed by nobody in this class.
     */
    @SerializedName("value")
    private Double value;
    @SerializedName("success")
    private Boolean success;
    @SerializedName("message")
    private String message;
    /**
     * The order as the server returned it, null until a reply containing this key has been parsed.
     */
    @SerializedName("gift_card_order")
    private FlyyMyGiftCardData giftCardOrder;

    public FlyyGiftCardOrder(String name, String email, String sku, Double value) {
        this.name = name;
        this.email = email;
        this.sku = sku;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getSku() {
        return sku;
    }

    public Double getValue() {
        return value;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public FlyyMyGiftCardData getGiftCardOrder() {
        return giftCardOrder;
    }
}
