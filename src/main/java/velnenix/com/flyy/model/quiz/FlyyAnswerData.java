/*
 * Request body for a played quiz: the answers, the score, and the game id as a string, although
 * FlyyGameListData ids are ints.
 */
package velnenix.com.flyy.model.quiz;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlyyAnswerData {
    @SerializedName("answers")
    private List<AnswerData> answers;
    @SerializedName("score")
    private int score;
    @SerializedName("game_id")
    private String gameId;

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up in the
     * body.
     */
    public FlyyAnswerData(List<AnswerData> answers, int score, String gameId) {
        this.answers = answers;
        this.score = score;
        this.gameId = gameId;
    }

    public List<AnswerData> getAnswers() {
        return answers;
    }

    public int getScore() {
        return score;
    }

    public String getGameId() {
        return gameId;
    }
}
