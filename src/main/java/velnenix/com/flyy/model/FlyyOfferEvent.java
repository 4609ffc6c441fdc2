/*
 * Describes one event inside a referral history entry, with reward bounds for both sides, a reward
 * value and completion flags, all read by Gson.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyyOfferEvent {
    @SerializedName("event_id")
    private int eventId;
    @SerializedName("event_name")
    private String eventName;
    @SerializedName("event_date")
    private String eventDate;
    /**
     * The reward bounds parse as int, so a missing key reads as 0, which can't be told apart from
     * a real zero.
     */
    @SerializedName("max_reward_referee")
    private int maxRewardReferee;
    @SerializedName("max_reward_referrer")
    private int maxRewardReferrer;
    @SerializedName("min_reward_referee")
    private int minRewardReferee;
    @SerializedName("min_reward_referrer")
    private int minRewardReferrer;
    /**
     * This is a boxed Boolean, unlike the primitive flags below, so a missing or null key stays
     * null; a caller that unboxes it without a check gets a NullPointerException.
     */
    @SerializedName("reward_referee")
    private Boolean rewardReferee;
    @SerializedName("reward_value")
    private int rewardValue;
    @SerializedName("completed")
    private boolean completed;
    @SerializedName("failed_referral")
    private boolean failedReferral;

    public int getEventId() {
        return eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventDate() {
        return eventDate;
    }

    public int getMaxRewardReferee() {
        return maxRewardReferee;
    }

    public int getMaxRewardReferrer() {
        return maxRewardReferrer;
    }

    public int getMinRewardReferee() {
        return minRewardReferee;
    }

    public int getMinRewardReferrer() {
        return minRewardReferrer;
    }

    public Boolean getRewardReferee() {
        return rewardReferee;
    }

    public int getRewardValue() {
        return rewardValue;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isFailedReferral() {
        return failedReferral;
    }
}
