/*
 * Wraps one GiftBodyParamObject under gift_body_param_object; it has only a setter and no getter,
 * so it is write-only.
 */
package velnenix.com.flyy.model.scratch;

import com.google.gson.annotations.SerializedName;

public class GiftPostBodyParam {
    @SerializedName("gift_body_param_object")
    private GiftBodyParamObject giftBodyParamObject;

    public void setGiftBodyParamObject(GiftBodyParamObject giftBodyParamObject) {
        this.giftBodyParamObject = giftBodyParamObject;
    }
}
