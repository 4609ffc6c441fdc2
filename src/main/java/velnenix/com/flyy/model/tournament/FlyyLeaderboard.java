/*
 * One leaderboard row, parsed by Gson or built by hand: a player's name, mobile, rank, score, and
 * prize with its type.
 */
package velnenix.com.flyy.model.tournament;

import com.google.gson.annotations.SerializedName;

public class FlyyLeaderboard {
    @SerializedName("name")
    private String name;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("rank")
    private int rank;
    @SerializedName("score")
    private int score;
    @SerializedName("prize")
    private int prize;
    @SerializedName("prize_type")
    private String prizeType;

    /**
     * Score comes before rank in the parameters, though the fields are declared the other way
     * round, so new FlyyLeaderboard(n, m, 500, 3, 0, t) gives score 500 and rank 3.
     */
    public FlyyLeaderboard(String name, String mobile, int score, int rank, int prize, String prizeType) {
        this.name = name;
        this.mobile = mobile;
        this.rank = rank;
        this.score = score;
        this.prize = prize;
        this.prizeType = prizeType;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public int getRank() {
        return rank;
    }

    public int getScore() {
        return score;
    }

    public int getPrize() {
        return prize;
    }

    public String getPrizeType() {
        return prizeType;
    }
}
