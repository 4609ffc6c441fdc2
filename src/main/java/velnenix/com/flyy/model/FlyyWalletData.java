/*
 * Balance summary of one reward wallet, parsed by Gson and able to travel between Android
 * components as a Parcelable. Gson fills the fields through the no-argument constructor.
 * writeToParcel flattens them into a Parcel, and CREATOR rebuilds an instance through the
 * protected Parcel constructor; both sides must keep the same field order.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class FlyyWalletData implements Parcelable {
    @SerializedName("reward_type")
    private String rewardType;
    @SerializedName("reward_icon")
    private String rewardIcon;
    /**
     * balance is an int while the earned and redeemed totals stay strings, so only balance can be
     * compared numerically as parsed.
     */
    @SerializedName("balance")
    private int balance;
    @SerializedName("total_earned")
    private String totalEarned;
    @SerializedName("total_redeemed")
    private String totalRedeemed;
    @SerializedName("wallet_message")
    private String walletMessage;
    @SerializedName("redeemable")
    private boolean redeemable;

    public FlyyWalletData() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a Parcel has no field names, so
     * reordering or adding a field on one side only shifts every later value.
     */
    protected FlyyWalletData(Parcel in) {
        rewardType = in.readString();
        rewardIcon = in.readString();
        balance = in.readInt();
        totalEarned = in.readString();
        totalRedeemed = in.readString();
        walletMessage = in.readString();
        // The boolean travels as one byte: any nonzero byte reads as true, matching the 1 or 0
        // written below.
        redeemable = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Creator<FlyyWalletData> CREATOR = new Creator<FlyyWalletData>() {
        @Override
        public FlyyWalletData createFromParcel(Parcel in) {
            return new FlyyWalletData(in);
        }

        @Override
        public FlyyWalletData[] newArray(int size) {
            return new FlyyWalletData[size];
        }
    };

    public String getRewardType() {
        return rewardType;
    }

    public String getRewardIcon() {
        return rewardIcon;
    }

    public int getBalance() {
        return balance;
    }

    public String getTotalEarned() {
        return totalEarned;
    }

    public String getTotalRedeemed() {
        return totalRedeemed;
    }

    public String getWalletMessage() {
        return walletMessage;
    }

    public boolean isRedeemable() {
        return redeemable;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rewardType);
        dest.writeString(rewardIcon);
        dest.writeInt(balance);
        dest.writeString(totalEarned);
        dest.writeString(totalRedeemed);
        dest.writeString(walletMessage);
        // Written last, so it must stay the last read in the Parcel constructor.
        dest.writeByte((byte) (redeemable ? 1 : 0));
    }
}
