package checkin;

import java.util.List;

import json.JsonKey;
import velnenix.com.flyy.model.FlyyOfferMilestones;

/**
 * Check-in state read from JSON. Each field is matched by its JsonKey name, so renaming a Java
 * field does not change the key that is read.
 */
public class CheckInStatus {
    @JsonKey("action")
    private String action;
    @JsonKey("checked_in")
    private boolean checkedIn;
    @JsonKey("currency_icon_url")
    private String currencyIconUrl;
    @JsonKey("deeplink")
    private String deeplink;
    @JsonKey("events_done")
    private int eventsDone;
    @JsonKey("milestones")
    private List<FlyyOfferMilestones> milestones = null;
    @JsonKey("streak")
    private int streak;
    @JsonKey("streak_broken")
    private boolean streakBroken;
    @JsonKey("todays_reward")
    private int todaysReward;
    @JsonKey("total_events")
    private int totalEvents;
    @JsonKey("total_streak")
    private int totalStreak;

    public final String getCurrencyIconUrl() {
        return this.currencyIconUrl;
    }

    public final int getEventsDone() {
        return this.eventsDone;
    }

    public final List getMilestones() {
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
