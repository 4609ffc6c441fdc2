/*
 * Gson model of one prize band: the ranks it spans, from fromRank to toRank, and the prize amount
 * with its type, for example fromRank 4 and toRank 10 with prize 50.
 */
package velnenix.com.flyy.model.tournament;

import com.google.gson.annotations.SerializedName;

public class FlyyTournamentPrize {
    @SerializedName("from_rank")
    private int fromRank;
    @SerializedName("to_rank")
    private int toRank;
    @SerializedName("prize")
    private int prize;
    @SerializedName("prize_type")
    private String prizeType;

    public int getFromRank() {
        return fromRank;
    }

    public int getToRank() {
        return toRank;
    }

    public int getPrize() {
        return prize;
    }

    public String getPrizeType() {
        return prizeType;
    }
}
