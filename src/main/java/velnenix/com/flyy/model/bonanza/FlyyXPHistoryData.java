/*
 * One page of bonanza score history: paging counters, the entries as FlyyBonanzaScoreHistory, and
 * the total score and reward type, both kept as strings.
 */
package velnenix.com.flyy.model.bonanza;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlyyXPHistoryData {
    /**
     * Boxed, so null when the key is absent; check it before unboxing.
     */
    @SerializedName("success")
    private Boolean success;
    @SerializedName("current_page")
    private int currentPage;
    @SerializedName("total_pages")
    private int totalPages;
    /**
     * Null, not empty, when the reply lacks the history key.
     */
    @SerializedName("history")
    private List<FlyyBonanzaScoreHistory> history;
    @SerializedName("message")
    private String message;
    @SerializedName("score")
    private String score;
    @SerializedName("reward_type")
    private String rewardType;

    public Boolean getSuccess() {
        return success;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<FlyyBonanzaScoreHistory> getHistory() {
        return history;
    }

    public String getMessage() {
        return message;
    }

    public String getScore() {
        return score;
    }

    public String getRewardType() {
        return rewardType;
    }
}
