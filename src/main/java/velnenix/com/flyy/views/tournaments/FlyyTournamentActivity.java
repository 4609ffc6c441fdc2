/*
 * Shows one tournament: its title, the user's rank, live players, plays left, prize bands and the
 * leaderboard. loadTournament sends two requests at once, the tournament data and the winners'
 * texts. Their replies can arrive in either order and each fills its own fields. The tournament
 * reply first goes through a CallbackDispatcher, which sets tournamentData and leaderboardList.
 * Only after that does this class build the leaderboard and prize adapters from those fields.
 * onRestart repeats the whole load, so returning from a game shows fresh numbers.
 */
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
    /**
     * 0 when the "flyy_tournament_id" extra is missing, and that 0 is still sent to the server.
     */
    public int tournamentId;
    public FlyyTournamentData tournamentData;
    public List<FlyyLeaderboard> leaderboardList;
    /**
     * Cancelled in onDestroy if it was ever assigned.
     */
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
        winTextView = findViewById(R.id.tournament_win_text);
        context = this;
        tournamentId = getIntent().getIntExtra("flyy_tournament_id", 0);
        prizeType = getIntent().getStringExtra("flyy_prize_type");
        leaderboardView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        // Play and history share one listener class, and the kind number (3 or 2) selects the
        // action.
        findViewById(R.id.tournament_play).setOnClickListener(new app.tournament.ui.TournamentClickListener(this, 3));
        findViewById(R.id.tournament_history).setOnClickListener(new app.tournament.ui.TournamentClickListener(this, 2));
        loadTournament();
    }

    /**
     * Loads the tournament (GET v1/live_tournament, app.dispatch3.CallbackDispatcher kind 9 fills
     * rank, players and plays left) and its winners' texts (GET wins_text, DispatchAdapter kind 10);
     * the prize bands (FlyyMultiTypeAdapter's tournament-prize mode) and the leaderboard rows (type 0,
     * the user's own row first) follow.
     */
    public void loadTournament() {
        app.garririx.ui.FlyyApi api = app.garririx.ui.ApiClient.getClient(this, null, null, false).create(app.garririx.ui.FlyyApi.class);
        String partner = velnenix.com.flyy.helpers.FlyyHelper.getApiKey(this);
        api.getLiveTournament(partner, tournamentId, velnenix.com.flyy.helpers.FlyyHelper.getUserId(this),
                velnenix.com.flyy.helpers.FlyyHelper.getUserToken(this)).enqueue(new retrofit2.Callback<velnenix.com.flyy.model.tournament.FlyyTournament>() {
            // One dispatcher is made per load. Each reply or failure is passed to it first, so the
            // fields it sets are ready before the code below reads them.
            final app.dispatch3.CallbackDispatcher fill = new app.dispatch3.CallbackDispatcher(FlyyTournamentActivity.this, 9);

            @Override
            public void onResponse(retrofit2.Call<velnenix.com.flyy.model.tournament.FlyyTournament> call,
                                   retrofit2.Response<velnenix.com.flyy.model.tournament.FlyyTournament> response) {
                fill.onResponse(call, response);
                // When the dispatcher leaves tournamentData null, for example after a failed or
                // empty reply, the title and both lists keep what they showed before.
                if (tournamentData != null) {
                    ((TextView) findViewById(R.id.tournament_title)).setText(tournamentData.getTitle());
                    // Fresh adapters are built on every load, so a reload swaps them instead of
                    // updating the old ones.
                    app.holder.FlyyMultiTypeAdapter adapter = new app.holder.FlyyMultiTypeAdapter(0);
                    adapter.context = FlyyTournamentActivity.this;
                    adapter.items = leaderboardList;
                    leaderboardView.setAdapter(adapter);
                    app.holder.FlyyMultiTypeAdapter prizes = new app.holder.FlyyMultiTypeAdapter(10);
                    prizes.context = FlyyTournamentActivity.this;
                    // A null prize list becomes an empty list, so the prize adapter always gets a
                    // list.
                    prizes.items = tournamentData.getPrizes() != null ? tournamentData.getPrizes() : new java.util.ArrayList();
                    RecyclerView prizeList = findViewById(R.id.tournament_prizes);
                    prizeList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(FlyyTournamentActivity.this));
                    prizeList.setAdapter(prizes);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<velnenix.com.flyy.model.tournament.FlyyTournament> call, Throwable t) {
                // A failure is only handed on, so the screen keeps its previous content.
                fill.onFailure(call, t);
            }
        });
        // This request is independent of the one above. Either reply can arrive first.
        api.getWinsText(partner, 1, tournamentId).enqueue(new app.observer.DispatchAdapter(this, 10));
    }

    /** Back from a game: the plays left and the leaderboard are loaded again. */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Both requests run again, together with new adapters.
        loadTournament();
    }

    /** Records whether the start countdown runs; TournamentCountdown passes false when it ends. */
    public void updateTimerState(boolean running) {
        // Only the flag is stored here. Nothing in this class reads it.
        timerRunning = running;
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            // Cancelled so that no tick or finish callback reaches a destroyed activity.
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
