package velnenix.com.flyy.model.externals;

import Z8.b_2;

import java.util.List;

/**
 * participantsCount reads 0 when never set. Either list may be null, and each is returned without
 * copying.
 */
public class FlyyLeaderboardData {

    @b_2("participants_count")
    int participantsCount;

    @b_2("previous_winners")
    List<FlyyParticipant> previousWinners;

    @b_2("winners")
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
