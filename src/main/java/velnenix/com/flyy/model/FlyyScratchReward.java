package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyyScratchReward {
    @SerializedName("user_offer")
    private FlyyUserOffer flyyUserOffer;

    public FlyyUserOffer getFlyyUserOffer() {
        return flyyUserOffer;
    }
}
