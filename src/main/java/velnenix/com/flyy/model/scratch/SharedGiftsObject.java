/*
 * Gson model of one shared gift: its id, logo and action strings, read-only once parsed and null
 * for any key missing from the JSON.
 */
package velnenix.com.flyy.model.scratch;

import com.google.gson.annotations.SerializedName;

public class SharedGiftsObject {
    @SerializedName("id")
    private String id;
    @SerializedName("logo")
    private String logo;
    @SerializedName("action")
    private String action;

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getAction() {
        return action;
    }
}
