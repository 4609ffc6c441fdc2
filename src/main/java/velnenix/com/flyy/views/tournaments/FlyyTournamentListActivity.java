/*
 * Shows the list of live games. onCreate creates a main-thread handler that other classes reach
 * through the two static fields, and then fetches the games once. A reply that is empty or not
 * successful, or a failed request, only changes the empty text. A good reply installs a new list
 * adapter. Message 98978 only redraws the existing adapter; it does not ask the server again.
 */
package velnenix.com.flyy.views.tournaments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.tournament.FlyyTournament;
import velnenix.com.flyy.views.FlyyBaseActivity;

/** Games list. handler (also refreshHandler) takes 98978 when a game's countdown ends, to reload the list. */
public class FlyyTournamentListActivity extends FlyyBaseActivity {
    /**
     * handler and refreshHandler name the same object, live from onCreate until onDestroy clears
     * them.
     */
    public static Handler handler;
    public static Handler refreshHandler;
    public RecyclerView tournamentList;
    public TextView emptyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_tournament_list);
        tournamentList = findViewById(R.id.tournament_list);
        emptyText = findViewById(R.id.tournament_empty_text);
        // The main looper makes handleMessage run on the UI thread, so it may touch views
        // directly.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Messages with any other what value are ignored.
                if (msg.what == 98978) {
                    loadTournaments();
                }
            }
        };
        refreshHandler = handler;
        fetchTournaments();
    }

    /**
     * Asks for the games (GET v1/fetch_tournaments); the reply fills the list, one row
     * (FlyyListAdapter type 0) per tournament, or shows the server's message.
     */
    public void fetchTournaments() {
        app.garririx.ui.ApiClient.getClient(this, null, null, false).create(app.garririx.ui.FlyyApi.class)
                .fetchTournaments(FlyyHelper.getApiKey(this), FlyyHelper.getUserName(this), FlyyHelper.getUserId(this),
                        FlyyHelper.getUserToken(this))
                .enqueue(new retrofit2.Callback<FlyyTournament>() {
                    @Override
                    public void onResponse(retrofit2.Call<FlyyTournament> call, retrofit2.Response<FlyyTournament> response) {
                        FlyyTournament body = response.body();
                        // A null body, a success flag that is false or null, or a missing list all
                        // lead here. The list keeps whatever adapter it already had.
                        if (body == null || !Boolean.TRUE.equals(body.getSuccess()) || body.getTournaments() == null) {
                            emptyText.setText("No games are live now");
                            return;
                        }
                        app.holder.FlyyListAdapter adapter = new app.holder.FlyyListAdapter(0);
                        adapter.activity = FlyyTournamentListActivity.this;
                        adapter.items = body.getTournaments();
                        // The payload starts as an empty list instead of null.
                        adapter.payload = new java.util.ArrayList();
                        tournamentList.setAdapter(adapter);
                    }

                    @Override
                    public void onFailure(retrofit2.Call<FlyyTournament> call, Throwable t) {
                        // A network or parsing failure only changes this text.
                        emptyText.setText("Something went wrong");
                    }
                });
    }

    /** Redraws the games list from its adapter's data. */
    public void loadTournaments() {
        // Before the first good reply there is no adapter, so a 98978 message does nothing.
        if (tournamentList.getAdapter() != null) {
            tournamentList.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared so that countdowns ending after destroy find no handler to post to.
        handler = null;
        refreshHandler = null;
        super.onDestroy();
    }
}
