/*
 * Maps a single poll or survey record from JSON through Gson, with every field named by its
 * @SerializedName key, and exposes it through plain getters and setters. The class does not
 * implement Parcelable, so it has no Parcel form. Start and end times stay as raw strings, and
 * status and timer stay untyped, so parsing is left to callers. Only getShowRewards replaces a
 * missing value with a default.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyyPollsListData {

    /**
     * With no import or qualifier, AdditionalData here resolves to a top-level type in this
     * package, not to the nested FlyyPSQuestionsData.AdditionalData.
     */
    @SerializedName("additional_data")
    private AdditionalData additionalData;
    @SerializedName("banner_url")
    private String bannerUrl;
    @SerializedName("currency_icon_url")
    private String currencyIconUrl;
    @SerializedName("description")
    private String description;
    /**
     * startsAt and endsAt are kept exactly as the JSON string; this class neither parses nor
     * checks their format.
     */
    @SerializedName("ends_at")
    private String endsAt;
    @SerializedName("id")
    private Integer id;
    @SerializedName("is_live")
    private Boolean isLive;
    @SerializedName("max_reward")
    private Integer maxReward;
    @SerializedName("name")
    private String name;
    @SerializedName("poll_survey_type")
    private String pollSurveyType;
    @SerializedName("prize_type")
    private String prizeType;
    @SerializedName("score_screen")
    private String scoreScreen;
    @SerializedName("show_rewards")
    private Boolean showRewards;
    @SerializedName("starts_at")
    private String startsAt;
    /**
     * Typed Object, so Gson stores whatever JSON value arrives in its generic form (String,
     * Double, a map or a list), and callers must check the runtime type before casting.
     */
    @SerializedName("status")
    private Object status;
    @SerializedName("sub_title")
    private String subTitle;
    /**
     * Handled the same untyped way as status.
     */
    @SerializedName("timer")
    private Object timer;

    public AdditionalData getAdditionalData() {
        return additionalData;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getCurrencyIconUrl() {
        return currencyIconUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getEndsAt() {
        return endsAt;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns the raw Boolean, which is null when the JSON lacks is_live, so unboxing it directly
     * can throw.
     */
    public Boolean getIsLive() {
        return isLive;
    }

    public Integer getMaxReward() {
        return maxReward;
    }

    public String getName() {
        return name;
    }

    public String getPollSurveyType() {
        return pollSurveyType;
    }

    public String getPrizeType() {
        return prizeType;
    }

    public String getScoreScreen() {
        return scoreScreen;
    }

    /**
     * A missing show_rewards key yields false rather than null, so the result can be unboxed
     * directly; for example a record without the key reports false.
     */
    public Boolean getShowRewards() {
        return showRewards != null ? showRewards : false;
    }

    public String getStartsAt() {
        return startsAt;
    }

    public Object getStatus() {
        return status;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public Object getTimer() {
        return timer;
    }

    public void setAdditionalData(AdditionalData additionalData) {
        this.additionalData = additionalData;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setCurrencyIconUrl(String currencyIconUrl) {
        this.currencyIconUrl = currencyIconUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndsAt(String endsAt) {
        this.endsAt = endsAt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsLive(Boolean isLive) {
        this.isLive = isLive;
    }

    public void setMaxReward(Integer maxReward) {
        this.maxReward = maxReward;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPollSurveyType(String pollSurveyType) {
        this.pollSurveyType = pollSurveyType;
    }

    public void setPrizeType(String prizeType) {
        this.prizeType = prizeType;
    }

    public void setScoreScreen(String scoreScreen) {
        this.scoreScreen = scoreScreen;
    }

    public void setShowRewards(Boolean showRewards) {
        this.showRewards = showRewards;
    }

    public void setStartsAt(String startsAt) {
        this.startsAt = startsAt;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTimer(Object timer) {
        this.timer = timer;
    }
}
