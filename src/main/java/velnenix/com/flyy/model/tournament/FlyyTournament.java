/*
 * Gson model of a tournament reply that wraps one tournament and, for the list call, every visible
 * one, all as FlyyTournamentData.
 */
package velnenix.com.flyy.model.tournament;

import com.google.gson.annotations.SerializedName;

public class FlyyTournament {
    /**
     * Boxed, so it is null rather than false when the reply omits success; test it with
     * Boolean.TRUE.equals or a null check.
     */
    @SerializedName("success")
    private Boolean success;
    @SerializedName("tournament")
    private FlyyTournamentData tournament;
    /** The games list (v1/fetch_tournaments): every tournament the user can see, first one in "tournament". */
    @SerializedName("tournaments")
    private java.util.List<FlyyTournamentData> tournaments;

    public Boolean getSuccess() {
        return success;
    }

    public FlyyTournamentData getTournament() {
        return tournament;
    }

    public java.util.List<FlyyTournamentData> getTournaments() {
        return tournaments;
    }
}
