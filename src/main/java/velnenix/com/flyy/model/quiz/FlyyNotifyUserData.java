/*
 * Reminder settings read from a reply: hours and minutes as separate ints, a message, the days to
 * repeat on, and whether to ask for confirmation.
 */
package velnenix.com.flyy.model.quiz;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FlyyNotifyUserData {
    @SerializedName("show_confirmation")
    private boolean showConfirmation;
    @SerializedName("hours")
    private int hours;
    @SerializedName("minutes")
    private int minutes;
    @SerializedName("message")
    private String message;
    /**
     * Declared as ArrayList rather than List; Gson builds an ArrayList for it, and it is null when
     * absent.
     */
    @SerializedName("repeat_days")
    private ArrayList<Integer> repeatDays;

    public boolean isShowConfirmation() {
        return showConfirmation;
    }

    public int getHours() {
        return hours;
    }

    public int getMinutes() {
        return minutes;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Integer> getRepeatDays() {
        return repeatDays;
    }
}
