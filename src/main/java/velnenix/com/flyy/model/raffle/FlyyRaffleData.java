/*
 * Wraps the response for one raffle: a success flag, a show_attribute switch, an optional message
 * and the raffle's details as FlyyRaffleInfoData. Gson fills it from JSON, and the setters let
 * callers build one by hand.
 */
package velnenix.com.flyy.model.raffle;

import com.google.gson.annotations.SerializedName;

public class FlyyRaffleData {
    /**
     * A boxed Boolean, so it is null when the key is absent. Unboxing it in a condition then
     * throws NullPointerException, so Boolean.TRUE.equals(getSuccess()) avoids that.
     */
    @SerializedName("success")
    private Boolean success;

    /**
     * A primitive, so it defaults to false when absent, unlike success, which becomes null.
     */
    @SerializedName("show_attribute")
    private boolean showAttribute;

    @SerializedName("raffle")
    private FlyyRaffleInfoData raffle;

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    public FlyyRaffleInfoData getRaffle() {
        return raffle;
    }

    public Boolean getSuccess() {
        return success;
    }

    public boolean isShowAttribute() {
        return showAttribute;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRaffle(FlyyRaffleInfoData raffle) {
        this.raffle = raffle;
    }

    public void setShowAttribute(boolean showAttribute) {
        this.showAttribute = showAttribute;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
