/*
 * Wraps a leaderboard history response: a success flag, a list of FlyyLeaderBoardHistoryData
 * entries and a total page count. Gson fills the fields from JSON, and the setters let callers
 * replace any part afterwards.
 */
package velnenix.com.flyy.model.leaderboardhistory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlyyLeaderBoardHistory{
    @SerializedName("success")
    private boolean success;

    /**
     * The explicit null matches the default. The list stays null, not empty, when the data key is
     * absent, so callers need a null check before iterating.
     */
    @SerializedName("data")
    private List<FlyyLeaderBoardHistoryData> flyyLeaderBoardHistoryData = null;

    /**
     * The field and accessor names keep the JSON underscore spelling. An absent key gives 0 pages.
     */
    @SerializedName("total_pages")
    private int total_pages;

    public List<FlyyLeaderBoardHistoryData> getFlyyLeaderBoardHistoryData() {
        return flyyLeaderBoardHistoryData;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setFlyyLeaderBoardHistoryData(List<FlyyLeaderBoardHistoryData> flyyLeaderBoardHistoryData) {
        this.flyyLeaderBoardHistoryData = flyyLeaderBoardHistoryData;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTotal_pages(int total_pages) {
        this.total_pages = total_pages;
    }
}
