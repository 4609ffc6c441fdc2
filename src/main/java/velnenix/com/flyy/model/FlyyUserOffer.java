/*
 * Gson mapping of one reward offer: what it pays, how it is shown and shared, and how a locked
 * offer is unlocked. Instances come from parsed replies, for example inside
 * FlyySingleScratchCardData. They are read-only except for scratched and voucher, whose setters
 * let a held instance be updated in place. Missing keys leave objects and boxed flags null and
 * primitives 0 or false.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyyUserOffer {
    @SerializedName("ref")
    private String ref;
    @SerializedName("reward_type")
    private String rewardType;
    /**
     * Primitive int: an absent key yields 0, which looks the same as a real zero value.
     */
    @SerializedName("offer_value")
    private int offerValue;
    @SerializedName("reward_logo")
    private String rewardLogo;
    @SerializedName("reward_title")
    private String rewardTitle;
    @SerializedName("offer_message")
    private String offerMessage;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("offer_available_from")
    private String offerAvailableFrom;
    /**
     * Boxed, so there are three states, with null when the reply omits the key; unboxing it
     * straight in a condition throws NullPointerException on null.
     */
    @SerializedName("available_now")
    private Boolean availableNow;
    @SerializedName("share_text")
    private String shareText;
    @SerializedName("deeplink")
    private String deeplink;
    @SerializedName("deeplink_button_text")
    private String deeplinkButtonText;
    @SerializedName("unlock_message")
    private String unlockMessage;
    @SerializedName("unlock_action_text")
    private String unlockActionText;
    @SerializedName("unlock_action")
    private String unlockAction;
    @SerializedName("unlock_deeplink")
    private String unlockDeeplink;
    /**
     * Boxed like availableNow; setScratched can also store null.
     */
    @SerializedName("scratched")
    private Boolean scratched;
    /**
     * Primitive, unlike scratched and availableNow, so a missing key reads as false.
     */
    @SerializedName("locked")
    private boolean locked;
    @SerializedName("processing")
    private boolean processing;
    /**
     * voucher and scData both map to FlyyVoucher but from separate keys, so either may be null
     * while the other is set.
     */
    @SerializedName("voucher")
    private FlyyVoucher voucher;
    @SerializedName("sc_data")
    private FlyyVoucher scData;

    public String getRef() {
        return ref;
    }

    public String getRewardType() {
        return rewardType;
    }

    public int getOfferValue() {
        return offerValue;
    }

    public String getRewardLogo() {
        return rewardLogo;
    }

    public String getRewardTitle() {
        return rewardTitle;
    }

    public String getOfferMessage() {
        return offerMessage;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getOfferAvailableFrom() {
        return offerAvailableFrom;
    }

    public Boolean getAvailableNow() {
        return availableNow;
    }

    public String getShareText() {
        return shareText;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getDeeplinkButtonText() {
        return deeplinkButtonText;
    }

    public String getUnlockMessage() {
        return unlockMessage;
    }

    public String getUnlockActionText() {
        return unlockActionText;
    }

    public String getUnlockAction() {
        return unlockAction;
    }

    public String getUnlockDeeplink() {
        return unlockDeeplink;
    }

    public Boolean getScratched() {
        return scratched;
    }

    /**
     * Changes only this in-memory object; nothing here sends the change to the server.
     */
    public void setScratched(Boolean scratched) {
        this.scratched = scratched;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isProcessing() {
        return processing;
    }

    public FlyyVoucher getVoucher() {
        return voucher;
    }

    /**
     * Replaces the voucher on this object only, leaving scData untouched.
     */
    public void setVoucher(FlyyVoucher voucher) {
        this.voucher = voucher;
    }

    public FlyyVoucher getScData() {
        return scData;
    }
}
