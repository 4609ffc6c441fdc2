package velnenix.com.flyy.model.externals;

import Z8.b_2;

/**
 * All three fields are Strings with no setters, so any getter may return null.
 */
public class FlyyReferrerDetails {

    @b_2("ext_uid")
    String extReferrerId;

    @b_2("extra_data")
    String extraReferrerData;


    @b_2("name")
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
