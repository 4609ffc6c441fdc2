/*
 * Voucher card data that Gson fills from snake_case JSON and that can pass between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must handle the same fields
 * in the same order and types, because a Parcel carries no field names, so adding a field means
 * changing both together. Booleans cross the parcel as single bytes.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class FlyyVoucher implements Parcelable {
  /**
   * Reads in the exact order writeToParcel writes: id, code, title, details, expiryDate,
   * cardTitle, isExpired, expiresIn, isExpiring, buttonText, openWith, redemptionUrl. Any mismatch
   * shifts every later field.
   */
  public FlyyVoucher(Parcel in) {
    id = in.readInt();
    code = in.readString();
    title = in.readString();
    details = in.readString();
    expiryDate = in.readString();
    cardTitle = in.readString();
    // Any non-zero byte reads as true, and writeToParcel writes only 1 or 0.
    isExpired = in.readByte() != 0;
    expiresIn = in.readString();
    isExpiring = in.readByte() != 0;
    buttonText = in.readString();
    openWith = in.readString();
    redemptionUrl = in.readString();
  }

  /**
   * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
   */
  public static final Creator<FlyyVoucher> CREATOR = new Creator<FlyyVoucher>() {
    @Override
    public FlyyVoucher createFromParcel(Parcel in) {
      return new FlyyVoucher(in);
    }

    @Override
    public FlyyVoucher[] newArray(int size) {
      // Returns an array of nulls of the requested length, for the framework to fill.
      return new FlyyVoucher[size];
    }
  };

  @SerializedName("button_text")

  private String buttonText;
  @SerializedName("card_title")
  private String cardTitle;
  @SerializedName("code")
  private String code;
  @SerializedName("details")

  private String details;
  @SerializedName("expires_in")
  private String expiresIn;
  @SerializedName("expiry_date")
  private String expiryDate;
  /**
   * Primitive int, so a missing id reads as 0.
   */
  @SerializedName("id")

  private int id;
  /**
   * Gson maps is_expired straight to the field, so the setter name setExpired has no effect on the
   * JSON mapping.
   */
  @SerializedName("is_expired")
  private boolean isExpired;
  @SerializedName("is_expiring")
  private boolean isExpiring;
  @SerializedName("open_with")

  private String openWith;
  @SerializedName("redemption_url")
  private String redemptionUrl;
  @SerializedName("title")

  private String title;

  public String getButtonText() {
    return buttonText;
  }

  public String getCardTitle() {
    return cardTitle;
  }

  public String getCode() {
    return code;
  }

  public String getDetails() {
    return details;
  }

  public String getExpiresIn() {
    return expiresIn;
  }

  public String getExpiryDate() {
    return expiryDate;
  }

  public int getId() {
    return id;
  }

  public String getOpenWith() {
    return openWith;
  }

  public String getRedemptionUrl() {
    return redemptionUrl;
  }

  public String getTitle() {
    return title;
  }

  public boolean isExpired() {
    return isExpired;
  }

  public boolean isExpiring() {
    return isExpiring;
  }

  public void setButtonText(String buttonText) {
    this.buttonText = buttonText;
  }

  public void setCardTitle(String cardTitle) {
    this.cardTitle = cardTitle;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setDetails(String details) {
    this.details = details;
  }

  public void setExpired(boolean expired) {
    isExpired = expired;
  }

  public void setExpiresIn(String expiresIn) {
    this.expiresIn = expiresIn;
  }

  public void setExpiring(boolean expiring) {
    isExpiring = expiring;
  }

  public void setExpiryDate(String expiryDate) {
    this.expiryDate = expiryDate;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setOpenWith(String openWith) {
    this.openWith = openWith;
  }

  public void setRedemptionUrl(String redemptionUrl) {
    this.redemptionUrl = redemptionUrl;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  @Override
  public int describeContents() {
    // Zero means the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order is the contract for the Parcel constructor. Strings may be null, and Parcel
    // writes and reads them back as null.
    dest.writeInt(id);
    dest.writeString(code);
    dest.writeString(title);
    dest.writeString(details);
    dest.writeString(expiryDate);
    dest.writeString(cardTitle);
    dest.writeByte((byte) (isExpired ? 1 : 0));
    dest.writeString(expiresIn);
    dest.writeByte((byte) (isExpiring ? 1 : 0));
    dest.writeString(buttonText);
    dest.writeString(openWith);
    dest.writeString(redemptionUrl);
  }
}
