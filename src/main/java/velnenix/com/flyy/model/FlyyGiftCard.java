/*
 * Gson target for a gift-card list response: a boxed success flag, null when absent, and the list
 * of cards, null when its key is missing.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlyyGiftCard {
    @SerializedName("success")
    private Boolean success;
    @SerializedName("gift_cards")
    private List<FlyyGiftCardData> giftCards;

    public Boolean getSuccess() {
        return success;
    }

    public List<FlyyGiftCardData> getGiftCards() {
        return giftCards;
    }
}
