/*
 * Holds the account details sent for a redemption. It is built through its constructor and
 * serialized by Gson under the snake_case keys in @SerializedName. The Java field names keep the
 * underscores of those keys. Setters allow a field to change after construction, so the body sent
 * reflects the latest values set.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyyRedemptionDetails {
    @SerializedName("ac_type")
    private String ac_type;
    @SerializedName("number")
    private String number;
    @SerializedName("ifsc")
    private String ifsc;
    @SerializedName("name")
    private String name;
    @SerializedName("upi_id")
    private String upi_id;

    /**
     * Takes all five values in field order; with Gson's default settings, any value left null is
     * omitted when the object is serialized.
     */
    public FlyyRedemptionDetails(String ac_type, String number, String ifsc, String name, String upi_id) {
        this.ac_type = ac_type;
        this.number = number;
        this.ifsc = ifsc;
        this.name = name;
        this.upi_id = upi_id;
    }

    public String getAc_type() {
        return ac_type;
    }

    public void setAc_type(String ac_type) {
        this.ac_type = ac_type;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getIfsc() {
        return ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUpi_id() {
        return upi_id;
    }

    public void setUpi_id(String upi_id) {
        this.upi_id = upi_id;
    }
}
