package velnenix.com.flyy.views.quiz;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import java.util.List;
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
    public Call historyCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_history_list);
        historyList = findViewById(R.id.quiz_history_list);
        emptyText = findViewById(R.id.quiz_history_empty_text);
        layoutManager = new LinearLayoutManager(this);
        historyList.setLayoutManager(layoutManager);
    }

    /** Builds the request for one page of the quiz history; the call is kept in historyCall. */
    public void loadPage(int page) {
        historyCall = ApiClient.getClient(this, null, null, false).create(FlyyApi.class).getQuizHistory(page);
    }
}
