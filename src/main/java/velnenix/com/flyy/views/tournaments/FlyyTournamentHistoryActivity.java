/*
 * Lists the user's live and completed tournaments of one prize type. onCreate binds both lists,
 * gives them layout managers and calls loadPage. Each loadPage request sends the current page. The
 * reply goes to a MultiCallbackHandler, which fills the lists, the adapters, hasMore and the
 * layouts from outside this class. Paging code must raise page before calling loadPage again, or
 * the same page is fetched twice.
 */
package velnenix.com.flyy.views.tournaments;

import android.os.Bundle;
import android.view.View;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.garririx.dispatch.MultiCallbackHandler;
import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import app.navigation.menu.MultiViewAdapter;
import java.util.List;
import retrofit2.Call;
import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.views.FlyyBaseActivity;

/**
 * Tournament history: the live and the completed tournaments of one prize type
 * ("flyy_prize_type"), each list under its own header, paged as the scroll view reaches its end.
 * The history response (MultiCallbackHandler kind 8) fills the lists and adapters here; the scroll
 * paging (DispatchAdapter) advances page and calls loadPage().
 */
public class FlyyTournamentHistoryActivity extends FlyyBaseActivity {
    public FlyyTournamentHistoryActivity activity;
    /**
     * Null when the extra is missing, and sent as it is.
     */
    public String prizeType;
    /** Page to load next; 1 installs fresh adapters, later pages append. */
    public int page = 1;
    /** Whether the last page loaded successfully, so the next one may be asked for. */
    public boolean hasMore;
    /**
     * Replaced on every loadPage, so it holds only the newest request.
     */
    public Call historyCall;
    public NestedScrollView scrollView;
    public View liveLayout;
    public View completedLayout;
    public View errorLayout;
    public View emptyLayout;
    public RecyclerView liveList;
    public RecyclerView completedList;
    public List liveTournaments;
    public List completedTournaments;
    public MultiViewAdapter liveAdapter;
    public MultiViewAdapter completedAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_tournament_history);
        activity = this;
        prizeType = getIntent().getStringExtra("flyy_prize_type");
        scrollView = findViewById(R.id.tournament_history_scroll);
        liveLayout = findViewById(R.id.tournament_history_live_layout);
        completedLayout = findViewById(R.id.tournament_history_completed_layout);
        errorLayout = findViewById(R.id.tournament_history_error_layout);
        emptyLayout = findViewById(R.id.tournament_history_empty_layout);
        liveList = findViewById(R.id.tournament_history_live_list);
        completedList = findViewById(R.id.tournament_history_completed_list);
        // Layout managers are set now because the adapters come later with the first reply.
        liveList.setLayoutManager(new LinearLayoutManager(this));
        completedList.setLayoutManager(new LinearLayoutManager(this));
        loadPage();
    }

    /** Builds the request for the current page of the history; the call is kept in historyCall. */
    public void loadPage() {
        // The key, user id and token are read again on every call, together with the current page
        // and the prize type.
        historyCall = ApiClient.getClient(this, null, null, false).create(FlyyApi.class)
                .getWebGamesHistory(FlyyHelper.getApiKey(this), FlyyHelper.getUserId(this), prizeType, page,
                        FlyyHelper.getUserToken(this));
        historyCall.enqueue(new MultiCallbackHandler(this, 8));
    }
}
