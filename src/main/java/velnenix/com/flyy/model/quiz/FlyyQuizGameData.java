package velnenix.com.flyy.model.quiz;

import com.google.gson.annotations.SerializedName;

public class FlyyQuizGameData {
    @SerializedName("success")
    private Boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("hide_quiz_leaderboard")
    private boolean hideQuizLeaderboard;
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
}
