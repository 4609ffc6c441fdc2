/*
 * One quiz entry in the FlyyAllQuizData list: id, name and prize, display assets, start and end
 * times, and flags for what the screen shows.
 */
package velnenix.com.flyy.model.quiz;

import com.google.gson.annotations.SerializedName;

public class FlyyGameListData {
    /**
     * An int here; FlyyAnswerData carries the game id as a string, so it must be converted when
     * submitting.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("prize")
    private String prize;
    @SerializedName("banner_url")
    private String banner_url;
    @SerializedName("button_icon")
    private String button_icon;
    @SerializedName("button_text")
    private String button_text;
    @SerializedName("currency_icon")
    private String currency_icon;
    /**
     * Start and end times stay the raw strings from the reply; parsing them falls to callers.
     */
    @SerializedName("starts_at")
    private String starts_at;
    @SerializedName("ends_at")
    private String ends_at;
    /**
     * Boxed and possibly null, while the three flags below are primitive and read as false when
     * absent.
     */
    @SerializedName("show_rewards")
    private Boolean showRewards;
    @SerializedName("hide_quiz_leaderboard")
    private boolean hideQuizLeaderboard;
    /**
     * Primitive, so a missing key means not live.
     */
    @SerializedName("is_live")
    private boolean is_live;
    @SerializedName("show_quiz_details")
    private boolean showQuizDetails;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrize() {
        return prize;
    }

    public String getBanner_url() {
        return banner_url;
    }

    public String getButton_icon() {
        return button_icon;
    }

    public String getButton_text() {
        return button_text;
    }

    public String getCurrency_icon() {
        return currency_icon;
    }

    public String getStarts_at() {
        return starts_at;
    }

    public String getEnds_at() {
        return ends_at;
    }

    public Boolean getShowRewards() {
        return showRewards;
    }

    public boolean isHideQuizLeaderboard() {
        return hideQuizLeaderboard;
    }

    public boolean isIs_live() {
        return is_live;
    }

    public boolean isShowQuizDetails() {
        return showQuizDetails;
    }
}
