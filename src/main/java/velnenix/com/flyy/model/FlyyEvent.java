/*
 * Key-value pair built by the app through the constructor; success is set only when Gson parses a
 * response that contains it, and otherwise stays false.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyyEvent {
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private String value;
    @SerializedName("success")
    private boolean success;

    public FlyyEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isSuccess() {
        return success;
    }
}
