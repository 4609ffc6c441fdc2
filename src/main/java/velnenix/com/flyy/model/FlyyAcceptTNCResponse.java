/*
 * Gson target for a response that carries only a message string.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyyAcceptTNCResponse {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
