/*
 * Rank, score and prize of one user; rank and score are ints defaulting to 0, while prize stays an
 * unparsed string.
 */
package velnenix.com.flyy.model.leaderboardhistory;

import com.google.gson.annotations.SerializedName;

public class UserScoreData {
    @SerializedName("rank")
    private int rank;
    @SerializedName("score")
    private int score;
    @SerializedName("prize")
    private String prize;

    public int getRank() {
        return rank;
    }

    public int getScore() {
        return score;
    }

    public String getPrize() {
        return prize;
    }
}
