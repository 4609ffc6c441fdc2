/*
 * The leaderboard page of a quiz, held in a fragment. onCreateView binds the views, wires the
 * retry button, and loads the board for the "game_id" argument. LeaderboardCallback fills the
 * views from the reply. The static addRow is the single row renderer, also used by the quiz
 * history detail screen.
 */
package velnenix.com.flyy.views.quiz;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.garririx.dispatch.LeaderboardCallback;
import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import app.holder.ClickActionListener;
import velnenix.com.flyy.R;
import velnenix.com.flyy.model.quiz.FlyyLeaderBoardData;

/**
 * The leaderboard page of a quiz (QuizPagerAdapter). It loads the leaderboard of the "game_id"
 * argument; LeaderboardCallback fills it. The error layout's retry button goes to
 * ClickActionListener kind 13, which loads it again.
 */
public class FlyyLeaderboardFragment extends Fragment {
    public Context context;
    public String currencyLabel;
    public View contentLayout;
    public View emptyLayout;
    public View errorLayout;
    public View topThreeLayout;
    public TextView firstPlaceName;
    public TextView secondPlaceName;
    public TextView thirdPlaceName;
    public LinearLayout listContainer;
    public TextView currencyText;
    public TextView titleText;
    public TextView messageText;
    public TextView retryButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.flyy_fragment_leaderboard, container, false);
        context = getContext();
        contentLayout = view.findViewById(R.id.leaderboard_content_layout);
        emptyLayout = view.findViewById(R.id.leaderboard_empty_layout);
        errorLayout = view.findViewById(R.id.leaderboard_error_layout);
        topThreeLayout = view.findViewById(R.id.leaderboard_top_three_layout);
        firstPlaceName = view.findViewById(R.id.leaderboard_first_name);
        secondPlaceName = view.findViewById(R.id.leaderboard_second_name);
        thirdPlaceName = view.findViewById(R.id.leaderboard_third_name);
        listContainer = view.findViewById(R.id.leaderboard_list_container);
        currencyText = view.findViewById(R.id.leaderboard_currency_text);
        titleText = view.findViewById(R.id.leaderboard_title_text);
        messageText = view.findViewById(R.id.leaderboard_message_text);
        retryButton = view.findViewById(R.id.leaderboard_retry);
        // Kind 13 asks the fragment to load the board again.
        retryButton.setOnClickListener(new ClickActionListener(this, false, 13));
        Bundle args = getArguments();
        // With no arguments, game id 0 is requested.
        loadLeaderboard(args != null ? args.getInt("game_id", 0) : 0);
        return view;
    }

    /** Requests the leaderboard of the game; LeaderboardCallback shows the result. */
    public void loadLeaderboard(int gameId) {
        // Hidden before each request so a retry does not keep showing the old error while it
        // waits.
        errorLayout.setVisibility(View.GONE);
        ApiClient.getClient(context, null, null, false).create(FlyyApi.class)
                .getLeaderboard(gameId).enqueue(new LeaderboardCallback(this));
    }

    /** Adds one row to the list: the user's own row first (ranked false), then the ranked rows. */
    public void addUserRow(LayoutInflater inflater, FlyyLeaderBoardData.UserData userData, boolean ranked) {
        addRow(listContainer, inflater, userData, ranked);
    }

    /** The row of one user in a leaderboard list; the quiz history detail screen uses it too. */
    public static void addRow(android.view.ViewGroup listContainer, LayoutInflater inflater, FlyyLeaderBoardData.UserData userData, boolean ranked) {
        // A null user or container adds nothing, so callers may pass a missing own-user row
        // directly.
        if (userData == null || listContainer == null) {
            return;
        }
        // Inflated without attaching and then added by addView, so the row gets the container's
        // layout params but is added only once.
        View row = inflater.inflate(R.layout.flyy_leaderboard_user_row, listContainer, false);
        TextView nameView = row.findViewById(R.id.leaderboard_row_name);
        // Rank 3, score 120 shows "3. name  120"; a rank of 0 or below shows only the name.
        nameView.setText(userData.getRank() > 0
                ? userData.getRank() + ". " + userData.getUser_name() + "  " + userData.getScore() : userData.getUser_name());
        // The unranked row, which is the user's own row, is drawn in bold to set it apart from the
        // ranked list.
        if (!ranked) {
            nameView.setTypeface(nameView.getTypeface(), android.graphics.Typeface.BOLD);
        }
        listContainer.addView(row);
    }
}
