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
import velnenix.com.flyy.views.FlyyBaseActivity;

/** Games list. handler (also refreshHandler) takes 98978 when a game's countdown ends, to reload the list. */
public class FlyyTournamentListActivity extends FlyyBaseActivity {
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
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 98978) {
                    loadTournaments();
                }
            }
        };
        refreshHandler = handler;
    }

    /** Redraws the games list from its adapter's data. */
    public void loadTournaments() {
        if (tournamentList.getAdapter() != null) {
            tournamentList.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        handler = null;
        refreshHandler = null;
        super.onDestroy();
    }
}
