/*
 * Gson model of the reply to starting a game: whether it succeeded, the full URL to open, the
 * seconds remaining, whether to show it in landscape, and a message.
 */
package velnenix.com.flyy.model.tournament;

import com.google.gson.annotations.SerializedName;

public class FlyyPlayGame {
    @SerializedName("success")
    private boolean success;
    @SerializedName("full_url_to_open")
    private String fullURLToOpen;
    /**
     * A long count of seconds, left at 0 when the key is absent.
     */
    @SerializedName("sec_remaining")
    private long secRemaining;
    @SerializedName("landscape")
    private boolean landscape;
    @SerializedName("message")
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getFullURLToOpen() {
        return fullURLToOpen;
    }

    public long getSecRemaining() {
        return secRemaining;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public String getMessage() {
        return message;
    }
}
