/*
 * Holds a prize type and its total value, both kept as text from JSON, so any numeric use of the
 * total has to parse it first.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyyReferralData {
    @SerializedName("prize_type")
    private String prizeType;
    @SerializedName("total_value")
    private String totalValue;

    public String getPrizeType() {
        return prizeType;
    }

    public String getTotalValue() {
        return totalValue;
    }
}
