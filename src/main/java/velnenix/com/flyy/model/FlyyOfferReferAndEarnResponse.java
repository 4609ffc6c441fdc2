package velnenix.com.flyy.model;

import Z8.b_2;

import java.util.List;

/**
 * Details of one refer-and-earn offer. It is held by FlyyOffersReferAndEarnResponse and lists its
 * events.
 */
public class FlyyOfferReferAndEarnResponse {

    @b_2("button_text")
    String buttonText;

    @b_2("currency_icon_url")
    String currencyIconUrl;

    @b_2("currency_label")
    String currencyLabel;

    @b_2("details")
    String details;

    @b_2("faqs_link")
    String faqsLink;

    /**
     * Primitive int, so an unset id reads 0.
     */
    @b_2("id")
    int id;

    @b_2("image_url")
    String imageUrl;

    /**
     * Can be null. getOfferEvents returns it as is, unlike the poll getters in FlyyAllPollData,
     * which fall back to an empty list.
     */
    @b_2("offer_events")
    List<FlyyOfferEventsResponse> offerEvents;

    @b_2("tnc_link")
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
