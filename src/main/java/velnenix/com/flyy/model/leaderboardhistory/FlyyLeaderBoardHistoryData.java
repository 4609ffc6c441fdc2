/*
 * Describes one leaderboard entry in a history list: its id, title, interval, start and end times,
 * prize type, member count and the attached user score data. Gson fills the fields from snake_case
 * keys, and the setters let callers build or adjust entries by hand.
 */
package velnenix.com.flyy.model.leaderboardhistory;

import com.google.gson.annotations.SerializedName;

public class FlyyLeaderBoardHistoryData {
    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("interval")
    private String interval;

    /**
     * The Java field isLive maps from is_live. Following boolean bean naming, its getter is
     * isLive() and its setter is setLive(). An absent key reads as false.
     */
    @SerializedName("is_live")
    private boolean isLive;

    /**
     * Start and end times stay as the strings received. No parsing or time zone handling happens
     * in this class.
     */
    @SerializedName("starts_at")
    private String startsAt;

    @SerializedName("ends_at")
    private String endsAt;

    /**
     * Prize type and interval are free strings, and the class defines no set of allowed values for
     * them.
     */
    @SerializedName("prize_type")
    private String prizeType;

    @SerializedName("total_members")
    private int totalMembers;

    /**
     * This field is package-private, unlike the others, so classes in this package can read it
     * directly. It is null when the JSON omits user_score_data.
     */
    @SerializedName("user_score_data")
    UserScoreData userScoreData;

    public String getEndsAt() {
        return endsAt;
    }

    public int getId() {
        return id;
    }

    public String getInterval() {
        return interval;
    }

    public String getPrizeType() {
        return prizeType;
    }

    public String getStartsAt() {
        return startsAt;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalMembers() {
        return totalMembers;
    }

    public UserScoreData getUserScoreData() {
        return userScoreData;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setEndsAt(String endsAt) {
        this.endsAt = endsAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public void setPrizeType(String prizeType) {
        this.prizeType = prizeType;
    }

    public void setStartsAt(String startsAt) {
        this.startsAt = startsAt;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalMembers(int totalMembers) {
        this.totalMembers = totalMembers;
    }

    public void setUserScoreData(UserScoreData userScoreData) {
        this.userScoreData = userScoreData;
    }
}
