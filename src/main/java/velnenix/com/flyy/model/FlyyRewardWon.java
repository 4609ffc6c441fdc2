/*
 * Describes a won reward: a title and a message, an optional action with its type and button text,
 * whether to show confetti, and a reference number. Gson builds it from JSON, or code builds it
 * with one of the two constructors. As a Parcelable it can pass between Android components,
 * provided writeToParcel and the Parcel constructor keep the same field order.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class FlyyRewardWon implements Parcelable {
    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private String message;
    @SerializedName("action_type")
    private String actionType;
    @SerializedName("action")
    private String action;
    @SerializedName("button_text")
    private String buttonText;
    @SerializedName("show_confetti")
    private boolean showConfetti;
    @SerializedName("ref_num")
    private String refNum;

    /**
     * Builds a reward that carries an action; refNum stays null.
     */
    public FlyyRewardWon(String title, String message, String actionType, String action, String buttonText, boolean showConfetti) {
        this.title = title;
        this.message = message;
        this.actionType = actionType;
        this.action = action;
        this.buttonText = buttonText;
        this.showConfetti = showConfetti;
    }

    /**
     * Builds a reward identified by a reference number. actionType, action and buttonText stay
     * null, and writeString carries those nulls through a parcel.
     */
    public FlyyRewardWon(String title, String message, boolean showConfetti, String refNum) {
        this.title = title;
        this.message = message;
        this.showConfetti = showConfetti;
        this.refNum = refNum;
    }

    /**
     * Reads the fields in writeToParcel's order; showConfetti is true for any nonzero byte.
     */
    protected FlyyRewardWon(Parcel in) {
        title = in.readString();
        message = in.readString();
        actionType = in.readString();
        action = in.readString();
        buttonText = in.readString();
        showConfetti = in.readByte() != 0;
        refNum = in.readString();
    }

    /**
     * Android's Parcel machinery finds this public static final CREATOR to rebuild instances.
     */
    public static final Creator<FlyyRewardWon> CREATOR = new Creator<FlyyRewardWon>() {
        @Override
        public FlyyRewardWon createFromParcel(Parcel in) {
            return new FlyyRewardWon(in);
        }

        @Override
        public FlyyRewardWon[] newArray(int size) {
            return new FlyyRewardWon[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getActionType() {
        return actionType;
    }

    public String getAction() {
        return action;
    }

    public String getButtonText() {
        return buttonText;
    }

    public boolean isShowConfetti() {
        return showConfetti;
    }

    public String getRefNum() {
        return refNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(actionType);
        dest.writeString(action);
        dest.writeString(buttonText);
        // The confetti flag is written as one byte of 1 or 0, before refNum; moving it on one side
        // only would misread every later field.
        dest.writeByte((byte) (showConfetti ? 1 : 0));
        dest.writeString(refNum);
    }
}
