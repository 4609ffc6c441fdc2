/*
 * Gson-mapped offer: button text, currency icon URL and label, a details string, FAQ and terms
 * links, an image URL, an int id, and the FlyyOfferEventsResponse entries under "offer_events". It
 * sits inside FlyyOffersReferAndEarnResponse, which FlyyOfferResponse lists.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlyyOfferReferAndEarnResponse {

    @SerializedName("button_text")
    String buttonText;

    @SerializedName("currency_icon_url")
    String currencyIconUrl;

    @SerializedName("currency_label")
    String currencyLabel;

    @SerializedName("details")
    String details;

    @SerializedName("faqs_link")
    String faqsLink;

    /**
     * A missing "id" reads as 0, which callers cannot tell apart from a real id of 0.
     */
    @SerializedName("id")
    int id;

    @SerializedName("image_url")
    String imageUrl;

    /**
     * Unlike the list getters in FlyyAllPollData, nothing replaces a missing "offer_events" with
     * an empty list, so this stays null and callers must check.
     */
    @SerializedName("offer_events")
    List<FlyyOfferEventsResponse> offerEvents;

    @SerializedName("tnc_link")
    String tncLink;

    public String getButtonText() {
        return buttonText;
    }

    public String getCurrencyIconUrl() {
        return currencyIconUrl;
    }

    public String getCurrencyLabel() {
        return currencyLabel;
    }

    public String getDetails() {
        return details;
    }

    public String getFaqsLink() {
        return faqsLink;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns the stored list reference, so a caller that changes it changes this object.
     */
    public List<FlyyOfferEventsResponse> getOfferEvents() {
        return offerEvents;
    }

    public String getTncLink() {
        return tncLink;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setCurrencyIconUrl(String currencyIconUrl) {
        this.currencyIconUrl = currencyIconUrl;
    }

    public void setCurrencyLabel(String currencyLabel) {
        this.currencyLabel = currencyLabel;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setFaqsLink(String faqsLink) {
        this.faqsLink = faqsLink;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOfferEvents(List<FlyyOfferEventsResponse> offerEvents) {
        this.offerEvents = offerEvents;
    }

    public void setTncLink(String tncLink) {
        this.tncLink = tncLink;
    }
}
