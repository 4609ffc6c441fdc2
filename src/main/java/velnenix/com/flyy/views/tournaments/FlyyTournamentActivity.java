package velnenix.com.flyy.views.tournaments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import velnenix.com.flyy.R;
import velnenix.com.flyy.model.tournament.FlyyLeaderboard;
import velnenix.com.flyy.model.tournament.FlyyTournamentData;
import velnenix.com.flyy.views.FlyyBaseActivity;

/** One tournament ("tournament_id" extra): rank, live players, plays left and leaderboard. */
public class FlyyTournamentActivity extends FlyyBaseActivity {
    public Context context;
    public int tournamentId;
    public FlyyTournamentData tournamentData;
    public List<FlyyLeaderboard> leaderboardList;
    public CountDownTimer countDownTimer;
    public LinearLayout rankLayout;
    public TextView rankText;
    public TextView livePlayersText;
    public TextView playsLeftText;
    public RecyclerView leaderboardView;
    public List<String> winTexts;
    public TextView winTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_tournament);
        rankLayout = findViewById(R.id.tournament_rank_layout);
        rankText = findViewById(R.id.tournament_rank_text);
        livePlayersText = findViewById(R.id.tournament_live_players);
        playsLeftText = findViewById(R.id.tournament_plays_left);
        leaderboardView = findViewById(R.id.tournament_leaderboard);
        context = this;
        tournamentId = getIntent().getIntExtra("tournament_id", 0);
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
