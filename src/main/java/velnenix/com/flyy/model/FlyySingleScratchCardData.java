/*
 * Gson mapping of one scratch card reply: the offer behind it plus the text and deeplink of its
 * button, all read-only.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyySingleScratchCardData {
    @SerializedName("button_text")
    private String buttonText;
    @SerializedName("deeplink")
    private String deeplink;
    /**
     * Nested offer object; null when the reply omits it, so check it before reading offer fields.
     */
    @SerializedName("flyy_user_offer")
    private FlyyUserOffer flyyUserOffer;

    public String getButtonText() {
        return buttonText;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public FlyyUserOffer getFlyyUserOffer() {
        return flyyUserOffer;
    }
}
