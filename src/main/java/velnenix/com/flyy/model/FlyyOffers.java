/*
 * Models one offer as Gson parses it from JSON, and lets it move between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed sequence, and the Parcel constructor
 * reads them back in exactly that sequence. The two must change together: adding, removing or
 * reordering a field on one side only shifts every later read onto the wrong bytes. There are no
 * setters, so the state changes only through parsing or unparceling.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FlyyOffers implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("button_text")
    private String buttonText;
    @SerializedName("ads_text")
    private String adsText;
    @SerializedName("click_action")
    private String clickAction;
    @SerializedName("click_sub_action")
    private String clickSubAction;
    @SerializedName("currency_icon_url")
    private String currencyIconUrl;
    @SerializedName("currency_label")
    private String currencyLabel;
    @SerializedName("current_level")
    private String currentLevel;
    @SerializedName("current_level_icon_url")
    private String currentLevelIconUrl;
    @SerializedName("deeplink")
    private String deeplink;
    @SerializedName("detail_image")
    private DetailImage detailImage;
    @SerializedName("detail_title_text")
    private String detailTitleText;
    @SerializedName("details_screen")
    private int detailsScreen;
    @SerializedName("starts_at")
    private String startsAt;
    @SerializedName("ends_at")
    private String endsAt;
    /**
     * This is boxed so a missing event id stays null. The parcel carries it with writeValue and
     * readValue, which record a type tag and so keep a null through the round trip.
     */
    @SerializedName("event_id")
    private Integer eventId;
    @SerializedName("flyy_currencies")
    private ArrayList<FlyyCurrency> flyyCurrencies;
    @SerializedName("logo_url")
    private String logoUrl;
    @SerializedName("offer_details")
    private String offerDetails;
    @SerializedName("offer_details_screen")
    private int offerDetailsScreen;
    @SerializedName("offer_terms")
    private String offerTerms;
    @SerializedName("offer_type_code")
    private String offerTypeCode;
    @SerializedName("offer_type_title")
    private String offerTypeTitle;
    @SerializedName("qr_code_url")
    private String qrCodeUrl;
    @SerializedName("qr_pop_up_title")
    private String qrPopUpTitle;
    @SerializedName("qr_popup_logo")
    private String qrPopupLogo;
    @SerializedName("referral_image_url")
    private String referralImageUrl;
    @SerializedName("referral_message")
    private String referralMessage;
    @SerializedName("streak")
    private int streak;
    /** A check-in offer's days, in order; null for other offers. */
    @SerializedName("milestones")
    private List<FlyyOfferMilestones> milestones;
    @SerializedName("tcn")
    private String tcn;
    /**
     * A referral offer's prize tiers and the image of their arrow, from its details
     * (offer_details/{id}); the invite-and-earn screen lists them as loaded, so no parcel carries them.
     */
    @SerializedName("offer_prizes")
    private ArrayList<FlyyOfferPrizes> offerPrizes;
    @SerializedName("arrow_image_url")
    private String arrowImageUrl;
    @SerializedName("toolbar_item_color")
    private String toolbarItemColor;
    @SerializedName("total_completed_events")
    private int totalCompletedEvents;
    @SerializedName("total_pending_events")
    private int totalPendingEvents;
    @SerializedName("checked_in")
    private boolean checkedIn;
    @SerializedName("live")
    private boolean live;
    @SerializedName("show_banner")
    private boolean showBanner;
    @SerializedName("show_history")
    private boolean showHistory;
    @SerializedName("show_offer_details")
    private boolean showOfferDetails;
    @SerializedName("show_referral_button")
    private boolean showReferralButton;
    @SerializedName("tnc_accepted")
    private boolean tncAccepted;
    @SerializedName("to_show_tnc")
    private boolean toShowTnc;

    /**
     * Gson uses this no-argument constructor, and every field keeps its default until parsing
     * fills it.
     */
    public FlyyOffers() {
    }

    /**
     * Rebuilds an offer from a parcel written by writeToParcel, reading the values in the same
     * sequence; CREATOR calls it.
     */
    protected FlyyOffers(Parcel in) {
        id = in.readInt();
        title = in.readString();
        description = in.readString();
        imageUrl = in.readString();
        buttonText = in.readString();
        adsText = in.readString();
        clickAction = in.readString();
        clickSubAction = in.readString();
        currencyIconUrl = in.readString();
        currencyLabel = in.readString();
        currentLevel = in.readString();
        currentLevelIconUrl = in.readString();
        deeplink = in.readString();
        // readParcelable reads the class name that writeParcelable stored and loads the class with
        // DetailImage's class loader; a detailImage that was written as null reads back as null.
        detailImage = in.readParcelable(DetailImage.class.getClassLoader());
        detailTitleText = in.readString();
        detailsScreen = in.readInt();
        startsAt = in.readString();
        endsAt = in.readString();
        // The cast is needed because readValue returns Object; the stored tag tells it whether an
        // Integer or a null was written.
        eventId = (Integer) in.readValue(Integer.class.getClassLoader());
        // Rebuilds the currency list element by element through FlyyCurrency.CREATOR, as the
        // counterpart of writeTypedList.
        flyyCurrencies = in.createTypedArrayList(FlyyCurrency.CREATOR);
        logoUrl = in.readString();
        offerDetails = in.readString();
        offerDetailsScreen = in.readInt();
        offerTerms = in.readString();
        offerTypeCode = in.readString();
        offerTypeTitle = in.readString();
        qrCodeUrl = in.readString();
        qrPopUpTitle = in.readString();
        qrPopupLogo = in.readString();
        referralImageUrl = in.readString();
        referralMessage = in.readString();
        streak = in.readInt();
        // A count below zero marks a null list, matching the -1 that writeToParcel writes. A count
        // of 0 gives an empty list, so null and empty survive the round trip as distinct values.
        int milestoneCount = in.readInt();
        milestones = milestoneCount < 0 ? null : new ArrayList<>();
        // Each milestone is read in the order writeToParcel writes it: id, value, max price, then
        // the reward flag as one byte.
        for (int i = 0; i < milestoneCount; i++) {
            // FlyyOfferMilestones does not implement Parcelable, so each one is built with its
            // no-argument constructor and filled through its setters rather than through a
            // creator.
            FlyyOfferMilestones milestone = new FlyyOfferMilestones();
            milestone.setId(in.readInt());
            milestone.setValue(in.readString());
            milestone.setMaxPrice(in.readInt());
            milestone.setHasReward(in.readByte() != 0);
            milestones.add(milestone);
        }
        tcn = in.readString();
        toolbarItemColor = in.readString();
        totalCompletedEvents = in.readInt();
        totalPendingEvents = in.readInt();
        // Booleans travel as single bytes: any nonzero byte reads as true, and writeToParcel
        // writes only 1 or 0.
        checkedIn = in.readByte() != 0;
        live = in.readByte() != 0;
        showBanner = in.readByte() != 0;
        showHistory = in.readByte() != 0;
        showOfferDetails = in.readByte() != 0;
        showReferralButton = in.readByte() != 0;
        tncAccepted = in.readByte() != 0;
        toShowTnc = in.readByte() != 0;
    }

    /**
     * Android's Parcel machinery calls createFromParcel to rebuild an offer and newArray to size
     * typed arrays. It must stay public, static, final and named CREATOR for that lookup to find
     * it.
     */
    public static final Creator<FlyyOffers> CREATOR = new Creator<FlyyOffers>() {
        @Override
        public FlyyOffers createFromParcel(Parcel in) {
            return new FlyyOffers(in);
        }

        @Override
        public FlyyOffers[] newArray(int size) {
            return new FlyyOffers[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getAdsText() {
        return adsText;
    }

    public String getClickAction() {
        return clickAction;
    }

    public String getClickSubAction() {
        return clickSubAction;
    }

    public String getCurrencyIconUrl() {
        return currencyIconUrl;
    }

    public String getCurrencyLabel() {
        return currencyLabel;
    }

    public ArrayList<FlyyOfferPrizes> getOfferPrizes() {
        return offerPrizes;
    }

    public String getArrowImageUrl() {
        return arrowImageUrl;
    }

    public String getCurrentLevel() {
        return currentLevel;
    }

    public String getCurrentLevelIconUrl() {
        return currentLevelIconUrl;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public DetailImage getDetailImage() {
        return detailImage;
    }

    public String getDetailTitleText() {
        return detailTitleText;
    }

    public int getDetailsScreen() {
        return detailsScreen;
    }

    public String getStartsAt() {
        return startsAt;
    }

    public String getEndsAt() {
        return endsAt;
    }

    public Integer getEventId() {
        return eventId;
    }

    /**
     * Returns the list itself, not a copy, so a caller's edits change this offer and what it later
     * writes to a parcel.
     */
    public ArrayList<FlyyCurrency> getFlyyCurrencies() {
        return flyyCurrencies;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getOfferDetails() {
        return offerDetails;
    }

    public int getOfferDetailsScreen() {
        return offerDetailsScreen;
    }

    public String getOfferTerms() {
        return offerTerms;
    }

    public String getOfferTypeCode() {
        return offerTypeCode;
    }

    public String getOfferTypeTitle() {
        return offerTypeTitle;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public String getQrPopUpTitle() {
        return qrPopUpTitle;
    }

    public String getQrPopupLogo() {
        return qrPopupLogo;
    }

    public String getReferralImageUrl() {
        return referralImageUrl;
    }

    public String getReferralMessage() {
        return referralMessage;
    }

    public int getStreak() {
        return streak;
    }

    /**
     * Both parsing and unparceling can leave this null, so callers should check before iterating.
     */
    public List<FlyyOfferMilestones> getMilestones() {
        return milestones;
    }

    public String getTcn() {
        return tcn;
    }

    public String getToolbarItemColor() {
        return toolbarItemColor;
    }

    public int getTotalCompletedEvents() {
        return totalCompletedEvents;
    }

    public int getTotalPendingEvents() {
        return totalPendingEvents;
    }

    public boolean isCheckedIn() {
        return checkedIn;
    }

    public boolean isLive() {
        return live;
    }

    public boolean isShowBanner() {
        return showBanner;
    }

    public boolean isShowHistory() {
        return showHistory;
    }

    public boolean isShowOfferDetails() {
        return showOfferDetails;
    }

    public boolean isShowReferralButton() {
        return showReferralButton;
    }

    public boolean isTncAccepted() {
        return tncAccepted;
    }

    public boolean isToShowTnc() {
        return toShowTnc;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every parceled field in the sequence the Parcel constructor reads, and passes flags
     * through to the nested DetailImage.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(imageUrl);
        dest.writeString(buttonText);
        dest.writeString(adsText);
        dest.writeString(clickAction);
        dest.writeString(clickSubAction);
        dest.writeString(currencyIconUrl);
        dest.writeString(currencyLabel);
        dest.writeString(currentLevel);
        dest.writeString(currentLevelIconUrl);
        dest.writeString(deeplink);
        // writeParcelable needs DetailImage to be Parcelable and records its class name so the
        // reader can rebuild it.
        dest.writeParcelable(detailImage, flags);
        dest.writeString(detailTitleText);
        dest.writeInt(detailsScreen);
        dest.writeString(startsAt);
        dest.writeString(endsAt);
        // writeValue is used rather than writeInt because eventId may be null, and writeInt would
        // unbox it and throw a NullPointerException.
        dest.writeValue(eventId);
        // A null list is written as length -1 and reads back as null; FlyyCurrency needs its own
        // Parcelable CREATOR for the elements.
        dest.writeTypedList(flyyCurrencies);
        dest.writeString(logoUrl);
        dest.writeString(offerDetails);
        dest.writeInt(offerDetailsScreen);
        dest.writeString(offerTerms);
        dest.writeString(offerTypeCode);
        dest.writeString(offerTypeTitle);
        dest.writeString(qrCodeUrl);
        dest.writeString(qrPopUpTitle);
        dest.writeString(qrPopupLogo);
        dest.writeString(referralImageUrl);
        dest.writeString(referralMessage);
        dest.writeInt(streak);
        // The milestone count first (-1 for none), then each milestone's fields in order.
        dest.writeInt(milestones == null ? -1 : milestones.size());
        // The loop runs only when the count written above is 0 or more, so a reader that sees -1
        // reads no milestone fields.
        if (milestones != null) {
            for (FlyyOfferMilestones milestone : milestones) {
                dest.writeInt(milestone.getId());
                // writeString accepts null and readString returns it, so a milestone with no value
                // comes back with a null value.
                dest.writeString(milestone.getValue());
                dest.writeInt(milestone.getMaxPrice());
                // The reward flag is written as one byte of 1 or 0, since the reader tests for
                // nonzero.
                dest.writeByte((byte) (milestone.isHasReward() ? 1 : 0));
            }
        }
        dest.writeString(tcn);
        dest.writeString(toolbarItemColor);
        dest.writeInt(totalCompletedEvents);
        dest.writeInt(totalPendingEvents);
        // Eight flags follow as bytes in a fixed order, and the constructor reads them back in
        // that same order, so swapping two lines on one side swaps their values after a round
        // trip.
        dest.writeByte((byte) (checkedIn ? 1 : 0));
        dest.writeByte((byte) (live ? 1 : 0));
        dest.writeByte((byte) (showBanner ? 1 : 0));
        dest.writeByte((byte) (showHistory ? 1 : 0));
        dest.writeByte((byte) (showOfferDetails ? 1 : 0));
        dest.writeByte((byte) (showReferralButton ? 1 : 0));
        dest.writeByte((byte) (tncAccepted ? 1 : 0));
        dest.writeByte((byte) (toShowTnc ? 1 : 0));
    }
}
