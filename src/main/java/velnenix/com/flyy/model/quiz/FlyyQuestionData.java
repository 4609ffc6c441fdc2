/*
 * One quiz question with its int id, text, and options as key and value pairs; AnswerData refers
 * back to a question by this id.
 */
package velnenix.com.flyy.model.quiz;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlyyQuestionData {
    @SerializedName("id")
    private int id;
    @SerializedName("question")
    private String question;
    @SerializedName("options")
    private List<FlyyQuestionOptionList> options;

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public List<FlyyQuestionOptionList> getOptions() {
        return options;
    }
}
