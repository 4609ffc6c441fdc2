/*
 * A quiz banner with an image URL and a deeplink, both strings read from the reply and null when
 * absent.
 */
package velnenix.com.flyy.model.quiz;

import com.google.gson.annotations.SerializedName;

public class FlyyQuizBanner {
    @SerializedName("image_url")
    private String image_url;
    @SerializedName("deeplink")
    private String deeplink;

    public String getImage_url() {
        return image_url;
    }

    public String getDeeplink() {
        return deeplink;
    }
}
