package velnenix.com.flyy.views.quiz;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import velnenix.com.flyy.R;
import velnenix.com.flyy.views.FlyyBaseActivity;

/** Quiz history list. */
public class FlyyHistoryListActivity extends FlyyBaseActivity {
    public RecyclerView historyList;
    public TextView emptyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_history_list);
        historyList = findViewById(R.id.quiz_history_list);
        emptyText = findViewById(R.id.quiz_history_empty_text);
    }
}
