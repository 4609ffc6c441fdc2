/*
 * Holds one deep link string read from the deep_link key; null when the key is absent.
 */
package velnenix.com.flyy.model.bonanza;

import com.google.gson.annotations.SerializedName;

public class FlyyBonanzaEvent {
    @SerializedName("deep_link")
    private String deepLink;

    public String getDeepLink() {
        return deepLink;
    }
}
