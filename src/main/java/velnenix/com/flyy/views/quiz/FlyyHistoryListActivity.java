/*
 * Lists the user's past quizzes one page at a time. onCreate requests page 1; each reply creates
 * the adapter or appends to it and sets hasMore. Scroll paging elsewhere reads visibleCount,
 * totalCount, page and hasMore to decide when to call loadPage for the next page. A refused first
 * page shows the server message or "No History Found!!".
 */
package velnenix.com.flyy.views.quiz;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import app.garririx.listeners.ViewActionListener;
import java.util.List;
import velnenix.com.flyy.model.quiz.FlyyHistoryListData;
import retrofit2.Call;
import velnenix.com.flyy.R;
import velnenix.com.flyy.views.FlyyBaseActivity;

/** Quiz history list. */
public class FlyyHistoryListActivity extends FlyyBaseActivity {
    public RecyclerView historyList;
    public TextView emptyText;
    public LinearLayoutManager layoutManager;
    /** Rows on screen and rows in the list, read by the scroll paging (MultiCallbackHandler.onScrollChange). */
    public int visibleCount;
    public int totalCount;
    /** Page last asked for, and whether another one may be asked for. */
    public int page = 1;
    public boolean hasMore;
    /**
     * Holds the latest request so other code can reach it.
     */
    public Call historyCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_history_list);
        historyList = findViewById(R.id.quiz_history_list);
        emptyText = findViewById(R.id.quiz_history_empty_text);
        layoutManager = new LinearLayoutManager(this);
        historyList.setLayoutManager(layoutManager);
        findViewById(R.id.quiz_history_back).setOnClickListener(new ViewActionListener(this, 26));
        // The first page is requested as soon as the views exist.
        loadPage(page);
    }

    /** Builds the request for one page of the quiz history; the call is kept in historyCall. */
    public void loadPage(int page) {
        // Replaces any earlier call kept in the field.
        historyCall = ApiClient.getClient(this, null, null, false).create(FlyyApi.class).getQuizHistory(page);
        historyCall.enqueue(new retrofit2.Callback<FlyyHistoryListData>() {
            @Override
            public void onResponse(Call<FlyyHistoryListData> call, retrofit2.Response<FlyyHistoryListData> response) {
                FlyyHistoryListData body = response.body();
                // Uses the requested page number, not the field. For example, page 2 of 3 gives
                // true and page 3 of 3 gives false; any refused reply gives false, which stops
                // further paging.
                hasMore = body != null && body.isSuccess() && page < body.getTotalPages();
                if (body == null || !body.isSuccess() || body.getData() == null) {
                    // Only a failed first page changes the empty text, so a failed later page
                    // leaves the rows already shown.
                    if (page == 1) {
                        emptyText.setText(body != null && body.getMessage() != null ? body.getMessage() : "No History Found!!");
                    }
                    return;
                }
                // The first reply creates the adapter over a new ArrayList copy, so later pages
                // can be appended with addAll.
                if (adapter == null) {
                    adapter = new quiz.history.ui.HistoryListAdapter();
                    adapter.activity = FlyyHistoryListActivity.this;
                    adapter.items = new java.util.ArrayList(body.getData());
                    historyList.setAdapter(adapter);
                } else {
                    adapter.items.addAll(body.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<FlyyHistoryListData> call, Throwable t) {
                // A transport failure on any page sets the empty text.
                emptyText.setText("Something went wrong");
            }
        });
    }

    /** The rows shown so far (HistoryListAdapter over the played quizzes). */
    public quiz.history.ui.HistoryListAdapter adapter;
}
