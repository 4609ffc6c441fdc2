/*
 * One page of a contest leaderboard with its paging counters, end time and reward type. It reuses
 * FlyyLeaderBoardData.UserData both for the ranked rows and for the current user's own row, so
 * both share one shape.
 */
package velnenix.com.flyy.model.bonanza;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import velnenix.com.flyy.model.quiz.FlyyLeaderBoardData;

public class FlyyContestLeaderData {
    /**
     * Boxed, so null when the reply lacks success; check it before unboxing.
     */
    @SerializedName("success")
    private Boolean success;
    /**
     * Both counters are ints that default to 0 when absent; with currentPage 3 and totalPages 3 no
     * further page exists by these counters.
     */
    @SerializedName("current_page")
    private int currentPage;
    @SerializedName("total_pages")
    private int totalPages;
    @SerializedName("total_players")
    private int totalPlayers;
    @SerializedName("ends_at")
    private String endsAt;
    /**
     * A string, while total_players is an int; both come from the reply unconverted and
     * separately.
     */
    @SerializedName("players")
    private String players;
    @SerializedName("reward_type")
    private String rewardType;
    @SerializedName("message")
    private String message;
    @SerializedName("leaderboard")
    private List<FlyyLeaderBoardData.UserData> leaderboard;
    /**
     * The user's own row, kept apart from the leaderboard list; null when absent.
     */
    @SerializedName("user_data")
    private FlyyLeaderBoardData.UserData user_data;

    public Boolean getSuccess() {
        return success;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalPlayers() {
        return totalPlayers;
    }

    public String getEndsAt() {
        return endsAt;
    }

    public String getPlayers() {
        return players;
    }

    public String getRewardType() {
        return rewardType;
    }

    public String getMessage() {
        return message;
    }

    public List<FlyyLeaderBoardData.UserData> getLeaderboard() {
        return leaderboard;
    }

    public FlyyLeaderBoardData.UserData getUser_data() {
        return user_data;
    }
}
