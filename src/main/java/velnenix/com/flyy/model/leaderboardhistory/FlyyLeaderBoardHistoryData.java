package velnenix.com.flyy.model.leaderboardhistory;

import Z8.b_2;

/**
 * One history entry. startsAt, endsAt and interval are kept as raw Strings, and nothing here
 * parses or checks their format.
 */
public class FlyyLeaderBoardHistoryData {
    @b_2("id")
    private int id;

    @b_2("title")
    private String title;

    @b_2("interval")
    private String interval;

    @b_2("is_live")
    private boolean isLive;

    @b_2("starts_at")
    private String startsAt;

    @b_2("ends_at")
    private String endsAt;

    @b_2("prize_type")
    private String prizeType;

    @b_2("total_members")
    private int totalMembers;

    /**
     * Package-private, unlike the other fields. It may be null when no score data was set.
     */
    @b_2("user_score_data")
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

    /**
     * Named setLive to pair with isLive(), and it writes the isLive field.
     */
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
