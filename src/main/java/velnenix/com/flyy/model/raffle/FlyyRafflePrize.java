package velnenix.com.flyy.model.raffle;

import Z8.b_2;

/**
 * prize is an int and rankText a String. An unset prize reads as 0, the same as a real zero.
 */
public class FlyyRafflePrize {
    @b_2("id")
    private int id;

    @b_2("prize")
    private int prize;

    @b_2("rank_text")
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
