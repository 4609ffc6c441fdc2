/*
 * Gson target for a response that carries a message, a success flag and three lists under "polls",
 * "surveys" and "trivias", all typed as FlyyPollsListData. The three list getters never return
 * null: when a key is missing the field stays null and the getter hands back a fresh empty list
 * instead, so callers can loop without checks.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FlyyAllPollData {

    @SerializedName("message")
    private String message;

    @SerializedName("polls")
    private List<FlyyPollsListData> flyyPollsListData;

    @SerializedName("surveys")
    private List<FlyyPollsListData> flyySurveyListData;

    @SerializedName("trivias")
    private List<FlyyPollsListData> flyyTriviaListData;

    @SerializedName("success")
    private Boolean success;

    public String getMessage() {
        return message;
    }

    public List<FlyyPollsListData> getPolls() {
        // The fallback list is not stored, so adding items to it leaves this object unchanged and
        // the next call returns another new empty list.
        if (flyyPollsListData != null) {
            return flyyPollsListData;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Boxed Boolean, so this is null when the response omits "success"; unboxing it straight into
     * a boolean would throw.
     */
    public Boolean getSuccess() {
        return success;
    }

    /**
     * Example: a response with only a "polls" key gives a size-0 list here and from getTrivias().
     */
    public List<FlyyPollsListData> getSurveys() {
        if (flyySurveyListData != null) {
            return flyySurveyListData;
        } else {
            return new ArrayList<>();
        }
    }

    public List<FlyyPollsListData> getTrivias() {
        if (flyyTriviaListData != null) {
            return flyyTriviaListData;
        } else {
            return new ArrayList<>();
        }
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPolls(List<FlyyPollsListData> flyyPollsListData) {
        this.flyyPollsListData = flyyPollsListData;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setSurveys(List<FlyyPollsListData> flyySurveyListData) {
        this.flyySurveyListData = flyySurveyListData;
    }

    public void setTrivias(List<FlyyPollsListData> flyyTriviaListData) {
        this.flyyTriviaListData = flyyTriviaListData;
    }
}
