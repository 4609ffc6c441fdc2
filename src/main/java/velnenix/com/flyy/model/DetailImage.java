/*
 * Holds a detail image string and a list of integers, filled by Gson from "detail_image" and
 * "image_res" and passed between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must keep the same field order.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DetailImage implements Parcelable {
    @SerializedName("detail_image")
    private String detailImage;
    @SerializedName("image_res")
    private List<Integer> imageRes;

    /**
     * Reads the string first and then the list, the same order writeToParcel writes them; swapping
     * either side would misread the parcel.
     */
    public DetailImage (Parcel in) {
        detailImage = in.readString();
        // The Integer class loader lets readArrayList restore the boxed Integer elements of the
        // list.
        imageRes = in.readArrayList(Integer.class.getClassLoader());
    }

    public static final Creator<DetailImage> CREATOR = new Creator<DetailImage>() {
        @Override
        public DetailImage createFromParcel(Parcel in) {
            return new DetailImage(in);
        }

        @Override
        public DetailImage[] newArray(int size) {
            return new DetailImage[size];
        }
    };

    public String getDetailImage() {
        return detailImage;
    }

    public List<Integer> getImageRes() {
        return imageRes;
    }

    public void setDetailImage(String detailImage) {
        this.detailImage = detailImage;
    }

    public void setImageRes(List<Integer> imageRes) {
        this.imageRes = imageRes;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(detailImage);
        dest.writeList(imageRes);
    }
}
