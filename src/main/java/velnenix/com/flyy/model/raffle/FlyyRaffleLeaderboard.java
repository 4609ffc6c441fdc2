/*
 * One raffle leaderboard row: user name, rank, prize and attribute, with rank an int defaulting to
 * 0 and the rest strings that are null when absent.
 */
package velnenix.com.flyy.model.raffle;

import com.google.gson.annotations.SerializedName;

public class FlyyRaffleLeaderboard {
    @SerializedName("attribute")
    private String attribute;
    @SerializedName("prize")
    private String prize;
    @SerializedName("rank")
    private int rank;
    @SerializedName("user_name")
    private String userName;

    public String getAttribute() {
        return attribute;
    }

    public String getPrize() {
        return prize;
    }

    public int getRank() {
        return rank;
    }

    public String getUserName() {
        return userName;
    }
}
