/*
 * Describes one leaderboard entry as decoded by Gson: rank, score, user name and a free-form label
 * and value pair.
 */
package velnenix.com.flyy.model.externals;

import com.google.gson.annotations.SerializedName;

public class FlyyParticipant {
    /**
     * The label and the value are two separate strings, and either may be null on its own when the
     * JSON omits its key.
     */
    @SerializedName("extra_data_label")
    String extraDataLabel;
    @SerializedName("extra_data_value")
    String extraDataValue;
    /**
     * Rank and score default to 0 when missing, so a real 0 cannot be told apart from an absent
     * value.
     */
    @SerializedName("rank")
    int rank;
    @SerializedName("score")
    int score;

    @SerializedName("user_name")
    String userName;

    public String getExtraDataLabel() {
        return extraDataLabel;
    }

    public String getExtraDataValue() {
        return extraDataValue;
    }

    public int getRank() {
        return rank;
    }

    public int getScore() {
        return score;
    }

    public String getUserName() {
        return userName;
    }
}
