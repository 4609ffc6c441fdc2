/*
 * Reply listing the quizzes as FlyyGameListData, with a server message and a boxed success flag
 * that is null when absent.
 */
package velnenix.com.flyy.model.quiz;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlyyAllQuizData {
    @SerializedName("success")
    private Boolean success;
    @SerializedName("games")
    private List<FlyyGameListData> games;
    @SerializedName("message")
    private String message;

    public Boolean getSuccess() {
        return success;
    }

    public List<FlyyGameListData> getGames() {
        return games;
    }

    public String getMessage() {
        return message;
    }
}
