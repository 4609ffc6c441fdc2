/*
 * Wraps a raffle leaderboard response: a success flag, a message, a show_attribute switch with its
 * label, the ranked leaderboard list, and a separate user_data entry of the same
 * FlyyRaffleLeaderboard type. Gson fills it from JSON, and the setters let callers build or change
 * it.
 */
package velnenix.com.flyy.model.raffle;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlyyRaffleLeaderBoardData {

    /**
     * A boxed Boolean, so it is null when the key is missing. Unboxing that null throws
     * NullPointerException.
     */
    @SerializedName("success")
    private Boolean success;

    @SerializedName("show_attribute")
    private boolean showAttribute;

    /**
     * The label that goes with the show_attribute flag. The class keeps the two independent, so a
     * label can be present while the flag is false.
     */
    @SerializedName("attribute_label")
    private String attributeLabel;

    /**
     * The explicit null matches the default. The list stays null, not empty, when leaderboard is
     * absent.
     */
    @SerializedName("leaderboard")
    private List<FlyyRaffleLeaderboard> leaderboard = null;

    /**
     * Held as one entry apart from the list, and null when user_data is absent.
     */
    @SerializedName("user_data")
    private FlyyRaffleLeaderboard userData;

    @SerializedName("message")
    private String message;

    public String getAttributeLabel() {
        return attributeLabel;
    }

    public List<FlyyRaffleLeaderboard> getLeaderboard() {
        return leaderboard;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public FlyyRaffleLeaderboard getUserData() {
        return userData;
    }

    public boolean isShowAttribute() {
        return showAttribute;
    }

    public void setAttributeLabel(String attributeLabel) {
        this.attributeLabel = attributeLabel;
    }

    public void setLeaderboard(List<FlyyRaffleLeaderboard> leaderboard) {
        this.leaderboard = leaderboard;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setShowAttribute(boolean showAttribute) {
        this.showAttribute = showAttribute;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setUserData(FlyyRaffleLeaderboard userData) {
        this.userData = userData;
    }
}
