/*
 * Gson model of one stamp rule: logo, action and button text, the how-to and what-to texts, and
 * the count earned today against a maximum.
 */
package velnenix.com.flyy.model.scratch;

import com.google.gson.annotations.SerializedName;

public class StampRulesObject {
    @SerializedName("logo")
    private String logo;
    @SerializedName("action")
    private String action;
    @SerializedName("button_text")
    private String buttonText;
    @SerializedName("how_to")
    private String howTo;
    @SerializedName("what_to")
    private String whatTo;
    /**
     * Primitive counters stay 0 when the key is absent, so a missing max_count cannot be told
     * apart from a maximum of zero.
     */
    @SerializedName("earned_today")
    private int earnedToday;
    @SerializedName("max_count")
    private int maxCount;

    public String getLogo() {
        return logo;
    }

    public String getAction() {
        return action;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getHowTo() {
        return howTo;
    }

    public String getWhatTo() {
        return whatTo;
    }

    public int getEarnedToday() {
        return earnedToday;
    }

    public int getMaxCount() {
        return maxCount;
    }
}
