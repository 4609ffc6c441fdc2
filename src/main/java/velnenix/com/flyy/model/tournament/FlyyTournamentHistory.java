/*
 * Gson model of the user's tournament history: the live and completed tournaments as
 * FlyyTournamentData lists, a share text, and a success flag.
 */
package velnenix.com.flyy.model.tournament;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlyyTournamentHistory {
    @SerializedName("success")
    private boolean success;
    /**
     * Either list is null, not empty, when its key is missing from the reply.
     */
    @SerializedName("live")
    private List<FlyyTournamentData> live;
    @SerializedName("completed")
    private List<FlyyTournamentData> completed;
    @SerializedName("share_text")
    private String shareText;

    public boolean isSuccess() {
        return success;
    }

    public List<FlyyTournamentData> getLive() {
        return live;
    }

    public List<FlyyTournamentData> getCompleted() {
        return completed;
    }

    public String getShareText() {
        return shareText;
    }
}
