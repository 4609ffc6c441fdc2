package velnenix.com.flyy.model.raffle;

import Z8.b_2;

import java.util.List;

public class FlyyRaffleLeaderBoardData {

    /**
     * Boxed Boolean that may be null. showAttribute is primitive and reads false when unset.
     */
    @b_2("success")
    private Boolean success;

    @b_2("show_attribute")
    private boolean showAttribute;

    /**
     * attributeLabel is held apart from showAttribute, and nothing here ties one to the other.
     */
    @b_2("attribute_label")
    private String attributeLabel;

    @b_2("leaderboard")
    private List<FlyyRaffleLeaderboard> leaderboard = null;

    /**
     * Reuses the row type of the leaderboard list for the current user's entry. It is a separate
     * field and may be null on its own.
     */
    @b_2("user_data")
    private FlyyRaffleLeaderboard userData;

    @b_2("message")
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
