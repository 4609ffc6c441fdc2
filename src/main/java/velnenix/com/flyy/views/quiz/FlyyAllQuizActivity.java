/*
 * Lists the quizzes. onCreate wires back and leaderboard navigation, creates a main-thread
 * handler, and asks for the quiz games, whose reply (MultiCallbackHandler kind 0) fills the list
 * and calls hideLoading. The static handler lets countdowns elsewhere ask the list to redraw, and
 * it is cleared when the screen is destroyed.
 */
package velnenix.com.flyy.views.quiz;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.garririx.dispatch.MultiCallbackHandler;
import app.garririx.dispatch.QuizNavigationListener;
import java.util.List;
import velnenix.com.flyy.R;
import velnenix.com.flyy.views.FlyyBaseActivity;

/** Quiz list. handler takes 98979 when a quiz's countdown ends, to redraw the list. */
public class FlyyAllQuizActivity extends FlyyBaseActivity {
    /**
     * Static so code outside the screen can post 98979; null once the screen is destroyed.
     */
    public static Handler handler;
    public RecyclerView quizList;
    public TextView emptyText;
    public View loadingView;
    public View errorLayout;
    public View emptyLayout;
    public View leaderboardButton;
    public RecyclerView.Adapter quizAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_all_quiz);
        quizList = findViewById(R.id.all_quiz_list);
        emptyText = findViewById(R.id.all_quiz_empty_text);
        loadingView = findViewById(R.id.all_quiz_loading);
        errorLayout = findViewById(R.id.all_quiz_error_layout);
        emptyLayout = findViewById(R.id.all_quiz_empty_layout);
        leaderboardButton = findViewById(R.id.all_quiz_leaderboard);
        quizList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        // Back closes the list; the leaderboard button opens the quiz history.
        findViewById(R.id.all_quiz_back).setOnClickListener(new QuizNavigationListener(this, 0));
        leaderboardButton.setOnClickListener(new QuizNavigationListener(this, 1));
        // Bound to the main looper, so redraws always run on the UI thread, whoever posts them.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Before the quiz reply has set an adapter there is nothing to redraw, so the
                // message is dropped.
                if (msg.what == 98979 && quizList.getAdapter() != null) {
                    quizList.getAdapter().notifyDataSetChanged();
                }
            }
        };
        // The reply (MultiCallbackHandler kind 0) fills the list with one card per quiz.
        app.garririx.ui.ApiClient.getClient(this, null, null, false).create(app.garririx.ui.FlyyApi.class)
                .getQuizGames().enqueue(new MultiCallbackHandler(this, 0));
    }

    /** Hides the loading view once the quiz list reply (or its failure) arrives. */
    public void hideLoading() {
        // Uses GONE so the loading view also gives up its space in the layout.
        loadingView.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Cleared before super so late countdown messages have no handler to reach.
        handler = null;
        super.onDestroy();
    }
}
