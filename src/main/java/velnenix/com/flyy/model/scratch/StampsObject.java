/*
 * Gson model of one stamp the user holds: id, logo, creation time as raw text, and a count that,
 * unlike the other fields, can be changed after parsing.
 */
package velnenix.com.flyy.model.scratch;

import com.google.gson.annotations.SerializedName;

public class StampsObject {
    @SerializedName("id")
    private String id;
    @SerializedName("count")
    private int count;
    @SerializedName("logo")
    private String logo;
    @SerializedName("created_at")
    private String createdAt;

    public String getId() {
        return id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getLogo() {
        return logo;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
