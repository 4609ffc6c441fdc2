/*
 * Gson fills every field from one reply; id, score and rank are primitive ints, so any of them
 * missing from the reply reads as 0 rather than as absent.
 */
package velnenix.com.flyy.model.bonanza;

import com.google.gson.annotations.SerializedName;

/** The live bonanza (GET get_bonanza): its id, title and rules text, and the user's score and rank in it. */
public class FlyyBonanzaContestData {
    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("info")
    private String info;
    /**
     * An int here, while FlyyBonanzaScoreHistory entries carry their score as a string.
     */
    @SerializedName("score")
    private int score;
    /**
     * 0 when the key is absent.
     */
    @SerializedName("rank")
    private int rank;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    public int getScore() {
        return score;
    }

    public int getRank() {
        return rank;
    }
}
