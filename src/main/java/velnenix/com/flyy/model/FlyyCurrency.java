/*
 * Gson target holding a label and an icon string; it can also travel in a Parcel. writeToParcel
 * writes label then icon, and the Parcel constructor reads them in that same order. The two must
 * change together, or the values come back swapped.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class FlyyCurrency implements Parcelable {
    @SerializedName("label")
    private String label;
    @SerializedName("icon")
    private String icon;

    /**
     * No-arg constructor that Gson can use to create an instance before filling the fields.
     */
    public FlyyCurrency() {
    }

    protected FlyyCurrency(Parcel in) {
        label = in.readString();
        icon = in.readString();
    }

    public static final Creator<FlyyCurrency> CREATOR = new Creator<FlyyCurrency>() {
        @Override
        public FlyyCurrency createFromParcel(Parcel in) {
            return new FlyyCurrency(in);
        }

        @Override
        public FlyyCurrency[] newArray(int size) {
            return new FlyyCurrency[size];
        }
    };

    public String getLabel() {
        return label;
    }

    public String getIcon() {
        return icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(icon);
    }
}
