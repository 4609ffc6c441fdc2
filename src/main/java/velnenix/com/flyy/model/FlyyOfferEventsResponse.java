/*
 * Gson-mapped offer event with a string id, a name, minimum and maximum reward amounts for referee
 * and referrer, and a flag for whether the referee is rewarded. Fields are package-private, so
 * classes in this package can read them without the getters.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyyOfferEventsResponse {

    @SerializedName("id")
    String id;

    /**
     * Min and max pairs are stored as given; nothing checks that a minimum stays at or below its
     * maximum, and missing keys read as 0.
     */
    @SerializedName("max_reward_referee")
    int maxRewardReferee;

    @SerializedName("max_reward_referrer")
    int maxRewardReferrer;

    @SerializedName("min_reward_referee")
    int minRewardReferee;

    @SerializedName("min_reward_referrer")
    int minRewardReferrer;

    @SerializedName("name")
    String name;

    /**
     * False when the key is absent; the referee min and max values are kept whatever this flag
     * says.
     */
    @SerializedName("reward_referee")
    boolean rewardReferee;

    public String getId() {
        return id;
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

    public String getName() {
        return name;
    }

    public boolean getRewardReferee() {
        return rewardReferee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaxRewardReferee(int maxRewardReferee) {
        this.maxRewardReferee = maxRewardReferee;
    }

    public void setMaxRewardReferrer(int maxRewardReferrer) {
        this.maxRewardReferrer = maxRewardReferrer;
    }

    public void setMinRewardReferee(int minRewardReferee) {
        this.minRewardReferee = minRewardReferee;
    }

    public void setMinRewardReferrer(int minRewardReferrer) {
        this.minRewardReferrer = minRewardReferrer;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRewardReferee(boolean rewardReferee) {
        this.rewardReferee = rewardReferee;
    }
}
