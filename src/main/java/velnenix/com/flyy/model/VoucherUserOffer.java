/*
 * Records a voucher assigned to a user, with IDs, an availability flag, a code and timestamp
 * strings, filled by Gson and passable between Android components as a Parcelable. The fields are
 * public and also wrapped by accessors. The Parcel constructor and writeToParcel share one fixed
 * field order, so both must change together.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class VoucherUserOffer implements Parcelable {
    /**
     * Primitive ints default to 0 when their key is absent from the JSON.
     */
    @SerializedName("id")
    public int id;

    @SerializedName("user_id")
    public int user_id;

    @SerializedName("voucher_id")
    public int voucher_id;

    @SerializedName("is_available")
    public boolean is_available;

    @SerializedName("offer_id")
    public int offer_id;

    @SerializedName("voucher_code")
    public String voucher_code;

    @SerializedName("tenant_id")
    public int tenant_id;

    /**
     * Timestamps are kept as the strings received, and nothing here parses them.
     */
    @SerializedName("created_at")
    public String created_at;

    @SerializedName("updated_at")
    public String updated_at;

    @SerializedName("expiry_date")
    public String expiry_date;

    /**
     * Reads in write order: id, user_id, voucher_id, is_available, offer_id, voucher_code,
     * tenant_id, created_at, updated_at, expiry_date. A mismatch with writeToParcel shifts every
     * later field.
     */
    public VoucherUserOffer(Parcel in) {
        id = in.readInt();
        user_id = in.readInt();
        voucher_id = in.readInt();
        // Any non-zero byte means true.
        is_available = in.readByte() != 0;
        offer_id = in.readInt();
        voucher_code = in.readString();
        tenant_id = in.readInt();
        created_at = in.readString();
        updated_at = in.readString();
        expiry_date = in.readString();
    }

    /**
     * Android finds this static CREATOR by name when unparceling.
     */
    public static final Creator<VoucherUserOffer> CREATOR = new Creator<VoucherUserOffer>() {
        @Override
        public VoucherUserOffer createFromParcel(Parcel in) {
            return new VoucherUserOffer(in);
        }

        @Override
        public VoucherUserOffer[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new VoucherUserOffer[size];
        }
    };

    public String getCreated_at() {
        return created_at;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public int getId() {
        return id;
    }

    public int getOffer_id() {
        return offer_id;
    }

    public int getTenant_id() {
        return tenant_id;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getVoucher_code() {
        return voucher_code;
    }

    public int getVoucher_id() {
        return voucher_id;
    }

    public boolean isIs_available() {
        return is_available;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_available(boolean is_available) {
        this.is_available = is_available;
    }

    public void setOffer_id(int offer_id) {
        this.offer_id = offer_id;
    }

    public void setTenant_id(int tenant_id) {
        this.tenant_id = tenant_id;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setVoucher_code(String voucher_code) {
        this.voucher_code = voucher_code;
    }

    public void setVoucher_id(int voucher_id) {
        this.voucher_id = voucher_id;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor, and the boolean goes out as byte 1 or 0.
        dest.writeInt(id);
        dest.writeInt(user_id);
        dest.writeInt(voucher_id);
        dest.writeByte((byte) (is_available ? 1 : 0));
        dest.writeInt(offer_id);
        dest.writeString(voucher_code);
        dest.writeInt(tenant_id);
        dest.writeString(created_at);
        dest.writeString(updated_at);
        dest.writeString(expiry_date);
    }
}
