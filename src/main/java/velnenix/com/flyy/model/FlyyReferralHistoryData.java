/*
 * Describes one entry of the referral history: the offer and user ids, a user name, the currency's
 * icon and label, the total won as text, the offer events for that user, and a flag for sending a
 * reminder. Gson fills every field, and none changes after parsing.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlyyReferralHistoryData {
    @SerializedName("offer_id")
    private int offerId;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("currency_icon_url")
    private String currencyIconUrl;
    @SerializedName("currency_label")
    private String currencyLabel;
    @SerializedName("total_amount_won")
    private String totalAmountWon;
    /**
     * Gson builds this as a list of FlyyOfferEvent. It is null when the key is missing, and the
     * getter returns it without copying.
     */
    @SerializedName("offer_events")
    private List<FlyyOfferEvent> offerEvents;
    @SerializedName("remind_user")
    private boolean remindUser;

    public int getOfferId() {
        return offerId;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getCurrencyIconUrl() {
        return currencyIconUrl;
    }

    public String getCurrencyLabel() {
        return currencyLabel;
    }

    public String getTotalAmountWon() {
        return totalAmountWon;
    }

    public List<FlyyOfferEvent> getOfferEvents() {
        return offerEvents;
    }

    public boolean isRemindUser() {
        return remindUser;
    }
}
