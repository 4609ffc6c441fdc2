/*
 * Serves as a gift-card order request, built from name, email, redemption URL and voucher number,
 * and as its reply, holding success, message, ref_num and a nested VoucherUserOffer. The two
 * constructors fill separate sets of fields.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyyVoucherGiftCardOrder {

    String name;
    String email;
    String redemption_url;
    String voucher_num;

    @SerializedName("success")
    private Boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("ref_num")
    private String ref_num;
    /**
     * Public as well as exposed through the accessors; Gson fills it from user_offer.
     */
    @SerializedName("user_offer")
    public VoucherUserOffer user_offer;

    public FlyyVoucherGiftCardOrder(String name, String email, String redemption_url, String voucher_num) {
        this.name = name;
        this.email = email;
        this.redemption_url = redemption_url;
        this.voucher_num = voucher_num;
    }

    /**
     * Fills only success and message, and the four request fields stay null.
     */
    public FlyyVoucherGiftCardOrder(Boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getRef_num() {
        return ref_num;
    }

    public Boolean getSuccess() {
        return success;
    }

    public VoucherUserOffer getUser_offer() {
        return user_offer;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRef_num(String ref_num) {
        this.ref_num = ref_num;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setUser_offer(VoucherUserOffer user_offer) {
        this.user_offer = user_offer;
    }


}
