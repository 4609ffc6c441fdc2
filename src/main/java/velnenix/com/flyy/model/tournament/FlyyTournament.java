package velnenix.com.flyy.model.tournament;

import com.google.gson.annotations.SerializedName;

public class FlyyTournament {
    @SerializedName("success")
    private Boolean success;
    @SerializedName("tournament")
    private FlyyTournamentData tournament;

    public Boolean getSuccess() {
        return success;
    }

    public FlyyTournamentData getTournament() {
        return tournament;
    }
}
