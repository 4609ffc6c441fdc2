/*
 * A quiz leaderboard reply: the ranked UserData rows, the current user's own row, a title, a
 * currency label and extra_time. UserData is public and static, which lets FlyyContestLeaderData
 * reuse it for its own rows.
 */
package velnenix.com.flyy.model.quiz;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlyyLeaderBoardData {
    /**
     * Boxed, so null when absent.
     */
    @SerializedName("success")
    private Boolean success;
    @SerializedName("leaderboard")
    private List<UserData> leaderboard;
    @SerializedName("message")
    private String message;
    @SerializedName("currency_label")
    private String currency_label;
    /**
     * The user's own row, kept apart from the list; null when absent.
     */
    @SerializedName("user_data")
    private UserData user_data;
    @SerializedName("leaderboard_title")
    private String leaderboardTitle;
    /**
     * An int that reads as 0 when the key is absent.
     */
    @SerializedName("extra_time")
    private int extra_time;

    public Boolean getSuccess() {
        return success;
    }

    public List<UserData> getLeaderboard() {
        return leaderboard;
    }

    public String getMessage() {
        return message;
    }

    public String getCurrency_label() {
        return currency_label;
    }

    public UserData getUser_data() {
        return user_data;
    }

    public String getLeaderboardTitle() {
        return leaderboardTitle;
    }

    public int getExtra_time() {
        return extra_time;
    }

    /**
     * Static nested, so Gson and other classes can create it without an outer instance.
     */
    public static class UserData {
        @SerializedName("user_name")
        private String user_name;

        /** The user's rank (equal scores share one) and score. */
        @SerializedName("rank")
        private int rank;
        @SerializedName("score")
        private int score;

        public String getUser_name() {
            return user_name;
        }

        public int getRank() {
            return rank;
        }

        public int getScore() {
            return score;
        }
    }
}
