/*
 * Gson target for one gift card that can also travel in a Parcel. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them: ints and strings as themselves, each
 * boolean as one byte, then the detail sections as a count followed by title and text pairs. Any
 * field added to one method must be added at the same position in the other.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public class FlyyGiftCardData implements Parcelable {
    @SerializedName("gift_card_id")
    private int giftCardId;
    @SerializedName("name")
    private String name;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("sku")
    private String sku;
    @SerializedName("value")
    private String value;
    @SerializedName("currency_code")
    private String currencyCode;
    @SerializedName("currency_req")
    private int currencyReq;
    @SerializedName("show_contact_number")
    private boolean showContactNumber;
    @SerializedName("show_rupee_value")
    private boolean showRupeeValue;
    /** The card's detail sections in order: each title with its HTML text. */
    @SerializedName("details")
    private LinkedHashMap<String, String> details = new LinkedHashMap<>();

    /**
     * No-arg constructor that Gson can use; the details initialiser runs through it.
     */
    public FlyyGiftCardData() {
    }

    protected FlyyGiftCardData(Parcel in) {
        giftCardId = in.readInt();
        name = in.readString();
        imageUrl = in.readString();
        sku = in.readString();
        value = in.readString();
        currencyCode = in.readString();
        currencyReq = in.readInt();
        // Any nonzero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
        showContactNumber = in.readByte() != 0;
        showRupeeValue = in.readByte() != 0;
        // Counts down from the written size. The arguments are evaluated left to right, so each
        // key is read before its value: a count of 2 reads title1, text1, title2, text2. A count
        // of 0 reads no sections.
        for (int i = in.readInt(); i > 0; i--) {
            details.put(in.readString(), in.readString());
        }
    }

    public static final Creator<FlyyGiftCardData> CREATOR = new Creator<FlyyGiftCardData>() {
        @Override
        public FlyyGiftCardData createFromParcel(Parcel in) {
            return new FlyyGiftCardData(in);
        }

        @Override
        public FlyyGiftCardData[] newArray(int size) {
            return new FlyyGiftCardData[size];
        }
    };

    public int getGiftCardId() {
        return giftCardId;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSku() {
        return sku;
    }

    public String getValue() {
        return value;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public int getCurrencyReq() {
        return currencyReq;
    }

    public boolean isShowContactNumber() {
        return showContactNumber;
    }

    public boolean isShowRupeeValue() {
        return showRupeeValue;
    }

    public LinkedHashMap<String, String> getDetails() {
        return details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(giftCardId);
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeString(sku);
        dest.writeString(value);
        dest.writeString(currencyCode);
        dest.writeInt(currencyReq);
        dest.writeByte((byte) (showContactNumber ? 1 : 0));
        dest.writeByte((byte) (showRupeeValue ? 1 : 0));
        // The count goes first so the reader knows how many title and text pairs follow.
        dest.writeInt(details.size());
        for (Map.Entry<String, String> section : details.entrySet()) {
            dest.writeString(section.getKey());
            dest.writeString(section.getValue());
        }
    }
}
