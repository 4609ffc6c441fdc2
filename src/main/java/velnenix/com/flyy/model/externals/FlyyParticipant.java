package velnenix.com.flyy.model.externals;

import Z8.b_2;

/**
 * rank and score default to 0 when unset, so a 0 here cannot be told apart from a missing value.
 */
public class FlyyParticipant {
    @b_2("extra_data_label")
    String extraDataLabel;
    @b_2("extra_data_value")
    String extraDataValue;
    @b_2("rank")
    int rank;
    @b_2("score")
    int score;

    @b_2("user_name")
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
