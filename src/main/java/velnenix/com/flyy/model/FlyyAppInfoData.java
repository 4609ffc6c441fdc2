/*
 * Gson target for the app configuration payload: URLs, the user's name, popup content, a list of
 * offers and a set of switches for the offers, rewards, wallet, popup and tournament screens. Gson
 * fills the private fields by their serialized names. With no setters, values come only from
 * parsing. Object fields stay null when their keys are missing.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlyyAppInfoData {
    @SerializedName("base_url")
    private String baseUrl;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("tournament_url")
    private String tournamentUrl;
    @SerializedName("popup_data")
    private FlyyNotificationData popupData;
    /**
     * The getter returns this list itself, so changes made by a caller are seen by every other
     * reader of this object.
     */
    @SerializedName("offers")
    private List<FlyyOffers> offers;
    /**
     * A missing key leaves a primitive boolean false, so every switch from here down defaults to
     * off.
     */
    @SerializedName("native_tournament_screen")
    private boolean nativeTournamentScreen;
    @SerializedName("offers_show_currency_list")
    private boolean offersShowCurrencyList;
    @SerializedName("offers_show_currency_name")
    private boolean offersShowCurrencyName;
    @SerializedName("rewards_show_currency_list")
    private boolean rewardsShowCurrencyList;
    @SerializedName("rewards_show_currency_name")
    private boolean rewardsShowCurrencyName;
    @SerializedName("send_ui_events_callback")
    private boolean sendUIEventsCallback;
    @SerializedName("show_action_button_in_rewards")
    private boolean showActionButtonInRewards;
    @SerializedName("show_popup")
    private boolean showPopup;
    @SerializedName("show_scratchable_reward_won_popup")
    private boolean showScratchableRewardWonPopup;
    @SerializedName("show_wallet")
    private boolean showWallet;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getTournamentUrl() {
        return tournamentUrl;
    }

    public FlyyNotificationData getPopupData() {
        return popupData;
    }

    public List<FlyyOffers> getOffers() {
        return offers;
    }

    public boolean isNativeTournamentScreen() {
        return nativeTournamentScreen;
    }

    public boolean isOffersShowCurrencyList() {
        return offersShowCurrencyList;
    }

    public boolean isOffersShowCurrencyName() {
        return offersShowCurrencyName;
    }

    public boolean isRewardsShowCurrencyList() {
        return rewardsShowCurrencyList;
    }

    public boolean isRewardsShowCurrencyName() {
        return rewardsShowCurrencyName;
    }

    public boolean isSendUIEventsCallback() {
        return sendUIEventsCallback;
    }

    public boolean isShowActionButtonInRewards() {
        return showActionButtonInRewards;
    }

    public boolean isShowPopup() {
        return showPopup;
    }

    public boolean isShowScratchableRewardWonPopup() {
        return showScratchableRewardWonPopup;
    }

    public boolean isShowWallet() {
        return showWallet;
    }
}
