/*
 * Holds the referrer block of a fetch response as three JSON strings read through getters. Any
 * missing key yields null.
 */
package velnenix.com.flyy.model.externals;

import com.google.gson.annotations.SerializedName;

public class FlyyReferrerDetails {

    @SerializedName("ext_uid")
    String extReferrerId;

    /**
     * Extra data is kept as one raw string, and any structure inside it is left to the caller to
     * parse.
     */
    @SerializedName("extra_data")
    String extraReferrerData;


    @SerializedName("name")
    String referrerName;

    public String getExtReferrerId() {
        return extReferrerId;
    }

    public String getExtraReferrerData() {
        return extraReferrerData;
    }

    public String getReferrerName() {
        return referrerName;
    }
}
