/*
 * Wraps a response that holds one FlyyUserOffer under flyy_user_offer; the getter returns null if
 * the key is absent.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyyScratchReward {
    @SerializedName("flyy_user_offer")
    private FlyyUserOffer flyyUserOffer;

    public FlyyUserOffer getFlyyUserOffer() {
        return flyyUserOffer;
    }
}
