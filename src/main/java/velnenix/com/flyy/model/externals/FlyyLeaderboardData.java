/*
 * Carries one leaderboard section decoded by Gson: a participant count and two ranked lists of
 * FlyyParticipant entries. An absent count stays 0, and an absent list stays null rather than
 * empty.
 */
package velnenix.com.flyy.model.externals;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlyyLeaderboardData {

    @SerializedName("participants_count")
    int participantsCount;

    @SerializedName("previous_winners")
    List<FlyyParticipant> previousWinners;

    @SerializedName("winners")
    List<FlyyParticipant> winners;

    public int getParticipantsCount() {
        return participantsCount;
    }

    public List<FlyyParticipant> getPreviousWinners() {
        return previousWinners;
    }

    public List<FlyyParticipant> getWinners() {
        return winners;
    }
}
