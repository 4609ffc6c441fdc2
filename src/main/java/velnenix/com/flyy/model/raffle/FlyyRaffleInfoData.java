/*
 * Holds the full description of one raffle as decoded by Gson: identity, texts, currency display,
 * banners, schedule, theme, prize list, event list, previous winners, and the user's ticket count
 * and rank. Java field names mix snake_case and camelCase, but each field maps to its JSON key
 * through @SerializedName. Renaming a Java field therefore leaves parsing unchanged, while editing
 * the annotation string changes which key is read. Setters cover every field except tickets and
 * rank, which have getters only.
 */
package velnenix.com.flyy.model.raffle;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlyyRaffleInfoData {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    /**
     * Currency icon and label are display strings passed through unchanged, and either may be null
     * on its own.
     */
    @SerializedName("currency_icon")
    private String currency_icon;

    @SerializedName("currency_label")
    private String currency_label;

    @SerializedName("description")
    private String description;

    /**
     * Three banner strings arrive under separate keys: banner_url, raffle_banner1 and
     * raffle_banner2. The class does not choose between them.
     */
    @SerializedName("banner_url")
    private String banner_url;

    /**
     * Both times stay as strings in whatever format the server sends, so comparing or ordering
     * them needs parsing elsewhere.
     */
    @SerializedName("ends_at")
    private String ends_at;

    @SerializedName("starts_at")
    private String starts_at;

    @SerializedName("reward_title")
    private String rewardTitle;

    @SerializedName("raffle_banner1")
    private String raffleBanner1;

    @SerializedName("raffle_banner2")
    private String raffleBanner2;

    /**
     * Rules and description are kept as received, with no formatting or length handling here.
     */
    @SerializedName("rules")
    private String rules;

    @SerializedName("is_live")
    private boolean is_live;

    /**
     * The theme is kept as received. No default applies when the key is missing, so the field is
     * null.
     */
    @SerializedName("show_theme")
    private String showTheme;

    /**
     * A primitive, so it reads false whenever hide_previous_winners is absent.
     */
    @SerializedName("hide_previous_winners")
    private boolean hidePreviousWinners;

    /**
     * The explicit null initializers match Java's default. Gson leaves these three fields null
     * when their keys are absent and otherwise sets them to the parsed objects.
     */
    @SerializedName("prizes")
    private List<FlyyRafflePrize> prizes = null;

    @SerializedName("events")
    private List<FlyyRaffleEvents> raffleEvents = null;

    /**
     * A single object, not a list, even though the key is plural. That object carries its own
     * leaderboard list of entries.
     */
    @SerializedName("previous_winners")
    private FlyyRafflePreviousWinners previousWinners = null;

    /** The user's tickets in this raffle and their rank among its entrants (0: none yet). */
    @SerializedName("tickets")
    private int tickets;

    @SerializedName("rank")
    private int rank;

    public int getTickets() {
        return tickets;
    }

    public int getRank() {
        return rank;
    }

    public String getBanner_url() {
        return banner_url;
    }

    public String getCurrency_icon() {
        return currency_icon;
    }

    public String getCurrency_label() {
        return currency_label;
    }

    public String getDescription() {
        return description;
    }

    public String getEnds_at() {
        return ends_at;
    }

    public int getId() {
        return id;
    }

    public FlyyRafflePreviousWinners getPreviousWinners() {
        return previousWinners;
    }

    public List<FlyyRafflePrize> getPrizes() {
        return prizes;
    }

    public String getRaffleBanner1() {
        return raffleBanner1;
    }

    public String getRaffleBanner2() {
        return raffleBanner2;
    }

    public List<FlyyRaffleEvents> getRaffleEvents() {
        return raffleEvents;
    }

    public String getRewardTitle() {
        return rewardTitle;
    }

    public String getRules() {
        return rules;
    }

    public String getShowTheme() {
        return showTheme;
    }

    public String getStarts_at() {
        return starts_at;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHidePreviousWinners() {
        return hidePreviousWinners;
    }

    /**
     * The accessor isIs_live reads the is_live field and returns false when the JSON omits it.
     */
    public boolean isIs_live() {
        return is_live;
    }

    public void setBanner_url(String banner_url) {
        this.banner_url = banner_url;
    }

    public void setCurrency_icon(String currency_icon) {
        this.currency_icon = currency_icon;
    }

    public void setCurrency_label(String currency_label) {
        this.currency_label = currency_label;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnds_at(String ends_at) {
        this.ends_at = ends_at;
    }

    public void setHidePreviousWinners(boolean hidePreviousWinners) {
        this.hidePreviousWinners = hidePreviousWinners;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_live(boolean is_live) {
        this.is_live = is_live;
    }

    public void setPreviousWinners(FlyyRafflePreviousWinners previousWinners) {
        this.previousWinners = previousWinners;
    }

    public void setPrizes(List<FlyyRafflePrize> prizes) {
        this.prizes = prizes;
    }

    public void setRaffleBanner1(String raffleBanner1) {
        this.raffleBanner1 = raffleBanner1;
    }

    public void setRaffleBanner2(String raffleBanner2) {
        this.raffleBanner2 = raffleBanner2;
    }

    public void setRaffleEvents(List<FlyyRaffleEvents> raffleEvents) {
        this.raffleEvents = raffleEvents;
    }

    public void setRewardTitle(String rewardTitle) {
        this.rewardTitle = rewardTitle;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public void setShowTheme(String showTheme) {
        this.showTheme = showTheme;
    }

    public void setStarts_at(String starts_at) {
        this.starts_at = starts_at;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
