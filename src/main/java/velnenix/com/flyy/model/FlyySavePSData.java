/*
 * Wraps a list of SavePSQuestionData answers under the JSON key responses, so Gson renders it as
 * an object with one array field.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlyySavePSData {
    @SerializedName("responses")
    private List<SavePSQuestionData> responses;


    /**
     * Keeps the reference to the given list, so later changes to that list show up here.
     */
    public FlyySavePSData(List<SavePSQuestionData> responses) {
        this.responses = responses;
    }

    public List<SavePSQuestionData> getResponses() {
        return responses;
    }

    public void setResponses(List<SavePSQuestionData> responses) {
        this.responses = responses;
    }
}
