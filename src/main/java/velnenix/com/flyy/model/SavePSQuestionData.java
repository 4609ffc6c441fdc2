/*
 * One answer to a question, holding the question ID, the chosen option and an optional score under
 * snake_case JSON keys; FlyySavePSData wraps lists of these.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class SavePSQuestionData {

    /**
     * Boxed Integer fields let an unset value stay null rather than become 0.
     */
    @SerializedName("question_id")
    private Integer questionId;
    @SerializedName("selected_option")
    private Integer selectedOption;
    @SerializedName("score")
    private Integer score;

    /**
     * Leaves score null. With Gson's default settings null fields are not written, so the JSON
     * then holds only question_id and selected_option.
     */
    public SavePSQuestionData(Integer questionId, Integer selectedOption) {
        this.questionId = questionId;
        this.selectedOption = selectedOption;
    }

    public SavePSQuestionData(Integer questionId, Integer selectedOption, Integer score) {
        this.questionId = questionId;
        this.selectedOption = selectedOption;
        this.score = score;
    }

    public Integer getQuestionId() {
        return questionId;
    }

    public Integer getScore() {
        return score;
    }

    public Integer getSelectedOption() {
        return selectedOption;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setSelectedOption(Integer selectedOption) {
        this.selectedOption = selectedOption;
    }
}
