/*
 * Shows one bonanza's XP history and asks the server for it one page at a time. onCreate reads the
 * bonanza id and binds the views, then calls loadHistory for the first page. Each call to
 * loadHistory sends currentPage, so whatever advances the page must raise currentPage before it
 * calls again. The reply goes to a MultiCallbackHandler, which fills the remaining fields and the
 * list from outside this class.
 */
package velnenix.com.flyy.views.quiz;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.garririx.dispatch.MultiCallbackHandler;
import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import java.util.List;
import retrofit2.Call;
import velnenix.com.flyy.R;
import velnenix.com.flyy.views.FlyyBaseActivity;

/**
 * XP (score) history of one bonanza ("bonanza_id"): the total score and the scored events, paged.
 * The history response (MultiCallbackHandler kind 2) fills the fields here; the scroll paging
 * (DispatchAdapter kind 3) advances currentPage up to totalPages and calls loadHistory().
 */
public class FlyyXPHistoryActivity extends FlyyBaseActivity {
    public Context context;
    public int bonanzaId;
    /**
     * Starts at 1, and loadHistory sends whatever value it holds, so a page that is never
     * incremented is fetched again.
     */
    public int currentPage = 1;
    public int totalPages;
    public Dialog progressDialog;
    public View loadingLayout;
    public View errorLayout;
    public TextView errorText;
    public TextView emptyText;
    public TextView scoreText;
    public RecyclerView historyList;
    public List history;
    public RecyclerView.Adapter historyAdapter;
    public Call historyCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_xp_history);
        context = this;
        // When the extra is missing this is 0, and the request still goes out with id 0.
        bonanzaId = getIntent().getIntExtra("bonanza_id", 0);
        loadingLayout = findViewById(R.id.xp_history_loading_layout);
        errorLayout = findViewById(R.id.xp_history_error_layout);
        errorText = findViewById(R.id.xp_history_error_text);
        emptyText = findViewById(R.id.xp_history_empty_text);
        scoreText = findViewById(R.id.xp_history_score_text);
        historyList = findViewById(R.id.xp_history_list);
        // The layout manager is set before any adapter exists, because the adapter arrives later
        // with the history reply.
        historyList.setLayoutManager(new LinearLayoutManager(this));
        loadHistory(bonanzaId);
    }

    /** Builds the request for currentPage of the bonanza's history; the call is kept in historyCall. */
    public void loadHistory(int bonanzaId) {
        // A new client and call are built on every load, and historyCall then points only at the
        // newest request.
        historyCall = ApiClient.getClient(context, null, null, false).create(FlyyApi.class)
                .getBonanzaHistory(bonanzaId, currentPage);
        historyCall.enqueue(new MultiCallbackHandler(this, 2));
    }
}
