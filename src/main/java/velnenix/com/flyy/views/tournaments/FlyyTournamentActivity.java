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
    /** Image URL shared with the result (TournamentClickListener 0). */
    public String shareImage;
    /** Share text with {score}, {rank}, {prize} and {prize_type} placeholders. */
    public String shareMessageTemplate;
    /** The user's result, read when tournamentData is not loaded. */
    public FlyyTournamentData tournamentResult;
    /** Prize type passed on to the history screen ("flyy_prize_type"). */
    public String prizeType;
    /** True while the start countdown (TournamentCountdown) runs. */
    public boolean timerRunning;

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

    /** Records whether the start countdown runs; TournamentCountdown passes false when it ends. */
    public void updateTimerState(boolean running) {
        timerRunning = running;
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
