/*
 * Reply for a single quiz. Besides success and message, it carries the quiz's own details, whether
 * its leaderboard is hidden, and reminder data with its type.
 */
package velnenix.com.flyy.model.quiz;

import com.google.gson.annotations.SerializedName;

public class FlyyQuizGameData {
    /**
     * Boxed, so null when absent.
     */
    @SerializedName("success")
    private Boolean success;
    @SerializedName("message")
    private String message;
    /**
     * Primitive, so a reply without the key reads as false.
     */
    @SerializedName("hide_quiz_leaderboard")
    private boolean hideQuizLeaderboard;
    /**
     * Null unless the reply includes it; FlyyNotifyUserData holds the reminder hours, minutes and
     * repeat days.
     */
    @SerializedName("flyy_notify_user_data")
    private FlyyNotifyUserData flyyNotifyUserData;
    @SerializedName("notify_type")
    private String notifyType;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public boolean isHideQuizLeaderboard() {
        return hideQuizLeaderboard;
    }

    public FlyyNotifyUserData getFlyyNotifyUserData() {
        return flyyNotifyUserData;
    }

    public String getNotifyType() {
        return notifyType;
    }

    /** The quiz for its screen: name, prize, whether the user can play it now and the button's text. */
    @SerializedName("name")
    private String name;
    @SerializedName("prize")
    private String prize;
    /**
     * The JSON key is_live maps to the field live, read through isLive; a missing key reads as
     * false.
     */
    @SerializedName("is_live")
    private boolean live;
    /**
     * Kept apart from is_live, so a live quiz may still report canPlay false; both default to
     * false.
     */
    @SerializedName("can_play")
    private boolean canPlay;
    @SerializedName("button_text")
    private String buttonText;
    @SerializedName("share_text")
    private String shareText;
    /**
     * Start and end stay unparsed strings.
     */
    @SerializedName("starts_at")
    private String startsAt;
    @SerializedName("ends_at")
    private String endsAt;

    public String getStartsAt() {
        return startsAt;
    }

    public String getEndsAt() {
        return endsAt;
    }

    public String getName() {
        return name;
    }

    public String getPrize() {
        return prize;
    }

    public boolean isLive() {
        return live;
    }

    public boolean isCanPlay() {
        return canPlay;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getShareText() {
        return shareText;
    }
}
