/*
 * Plain data holder for a user's check-in streak, filled by Gson; every getter only returns the
 * stored field.
 */
package checkin;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import velnenix.com.flyy.model.FlyyOfferMilestones;

/**
 * Check-in state read from JSON. Each field is matched by its SerializedName key, so renaming a Java
 * field does not change the key that is read.
 */
public class CheckInStatus {
    @SerializedName("action")
    private String action;
    @SerializedName("checked_in")
    private boolean checkedIn;
    @SerializedName("currency_icon_url")
    private String currencyIconUrl;
    @SerializedName("deeplink")
    private String deeplink;
    /**
     * Gson leaves a missing numeric key at 0 and a missing boolean key at false, so an absent
     * field cannot be told apart from a real zero or false.
     */
    @SerializedName("events_done")
    private int eventsDone;
    /**
     * Stays null when the key is absent or null, so getMilestones can return null rather than an
     * empty list.
     */
    @SerializedName("milestones")
    private List<FlyyOfferMilestones> milestones = null;
    /**
     * streak, totalStreak, eventsDone and totalEvents are each read from their own key; no getter
     * derives one from another.
     */
    @SerializedName("streak")
    private int streak;
    @SerializedName("streak_broken")
    private boolean streakBroken;
    @SerializedName("todays_reward")
    private int todaysReward;
    @SerializedName("total_events")
    private int totalEvents;
    @SerializedName("total_streak")
    private int totalStreak;

    public final String getCurrencyIconUrl() {
        return this.currencyIconUrl;
    }

    public final int getEventsDone() {
        return this.eventsDone;
    }

    public final List<FlyyOfferMilestones> getMilestones() {
        return this.milestones;
    }

    public final int getStreak() {
        return this.streak;
    }

    public final int getTodaysReward() {
        return this.todaysReward;
    }

    public final int getTotalEvents() {
        return this.totalEvents;
    }

    public final int getTotalStreak() {
        return this.totalStreak;
    }

    public final boolean isCheckedIn() {
        return this.checkedIn;
    }

    public final boolean isStreakBroken() {
        return this.streakBroken;
    }
}
