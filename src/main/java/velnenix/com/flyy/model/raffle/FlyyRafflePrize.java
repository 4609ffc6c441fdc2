/*
 * Maps one prize row of a raffle: an id, an int prize amount and a rank_text string.
 */
package velnenix.com.flyy.model.raffle;

import com.google.gson.annotations.SerializedName;

public class FlyyRafflePrize {
    @SerializedName("id")
    private int id;

    /**
     * Prize is an int, so a fractional amount in the JSON makes Gson throw during parsing, while a
     * missing key reads as 0.
     */
    @SerializedName("prize")
    private int prize;

    /**
     * Kept as received, and null when rank_text is absent.
     */
    @SerializedName("rank_text")
    private String rankText;

    public int getId() {
        return id;
    }

    public int getPrize() {
        return prize;
    }

    public String getRankText() {
        return rankText;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrize(int prize) {
        this.prize = prize;
    }

    public void setRankText(String rankText) {
        this.rankText = rankText;
    }
}
