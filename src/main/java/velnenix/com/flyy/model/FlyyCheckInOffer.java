/*
 * Gson-mapped check-in offer: display text, icon and image URLs, a deep link, terms, live and
 * banner flags, a streak and total streak, and a list of milestones. Primitive fields default to 0
 * or false when a key is absent, while the string fields and the milestone list stay null. Every
 * member is a direct accessor with no checks and no derived state.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FlyyCheckInOffer {

    @SerializedName("button_text")
    String buttonText;

    /**
     * Read through isCheckedIn(); a response without "checked_in" leaves it false.
     */
    @SerializedName("checked_in")
    boolean checkedIn;

    @SerializedName("currency_icon_url")
    String currencyIconUrl;

    @SerializedName("deeplink")
    String deepLink;

    @SerializedName("description")
    String description;

    @SerializedName("event_id")
    String eventId;

    @SerializedName("id")
    int id;

    @SerializedName("image_url")
    String imageUrl;

    /**
     * The field itself is named isLive, so its accessors are isLive() and setLive(boolean); the
     * JSON key "is_live" comes from the annotation, not the field name.
     */
    @SerializedName("is_live")
    boolean isLive;

    @SerializedName("offer_terms")
    String offerTerms;

    @SerializedName("offer_type_title")
    String offerTypeTitle;

    @SerializedName("show_banner")
    boolean showBanner;

    /**
     * streak and totalStreak are separate ints; nothing here keeps streak at or below totalStreak,
     * and missing keys give 0.
     */
    @SerializedName("streak")
    int streak;

    @SerializedName("total_streak")
    int totalStreak;

    /**
     * Stored as a String rather than a number, so callers receive the raw JSON text.
     */
    @SerializedName("reward_on_every")
    String rewardOnEvery;

    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList; it is null when
     * "milestones" is absent.
     */
    @SerializedName("milestones")
    ArrayList<FlyyOfferMilestones> flyyOfferMilestonesArrayList;

    public String getButtonText() {
        return buttonText;
    }

    public String getCurrencyIconUrl() {
        return currencyIconUrl;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getDescription() {
        return description;
    }

    public String getEventId() {
        return eventId;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public ArrayList<FlyyOfferMilestones> getFlyyOfferMilestonesArrayList() {
        return flyyOfferMilestonesArrayList;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getOfferTerms() {
        return offerTerms;
    }

    public String getOfferTypeTitle() {
        return offerTypeTitle;
    }

    public String getRewardOnEvery() {
        return rewardOnEvery;
    }

    public int getStreak() {
        return streak;
    }

    public int getTotalStreak() {
        return totalStreak;
    }

    public boolean isCheckedIn() {
        return checkedIn;
    }

    public boolean isLive() {
        return isLive;
    }

    public boolean isShowBanner() {
        return showBanner;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setCheckedIn(boolean checkedIn) {
        this.checkedIn = checkedIn;
    }

    public void setCurrencyIconUrl(String currencyIconUrl) {
        this.currencyIconUrl = currencyIconUrl;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setFlyyOfferMilestonesArrayList(ArrayList<FlyyOfferMilestones> flyyOfferMilestonesArrayList) {
        this.flyyOfferMilestonesArrayList = flyyOfferMilestonesArrayList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public void setOfferTerms(String offerTerms) {
        this.offerTerms = offerTerms;
    }

    public void setOfferTypeTitle(String offerTypeTitle) {
        this.offerTypeTitle = offerTypeTitle;
    }

    public void setRewardOnEvery(String rewardOnEvery) {
        this.rewardOnEvery = rewardOnEvery;
    }

    public void setShowBanner(boolean showBanner) {
        this.showBanner = showBanner;
    }

    public void setStreak(int streak) {
        this.streak = streak;
    }

    public void setTotalStreak(int totalStreak) {
        this.totalStreak = totalStreak;
    }
}
