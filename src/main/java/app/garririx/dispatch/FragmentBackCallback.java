package app.garririx.dispatch;

import android.content.Intent;
import android.os.Handler;

import androidx.activity.OnBackPressedCallback;

import io.flutter.embedding.android.FlutterFragment;

import velnenix.com.flyy.views.quiz.FlyyHistoryListActivity;
import velnenix.com.flyy.views.quiz.FlyyQuizCongratsActivity;
import velnenix.com.flyy.views.quiz.FlyyQuizLeaderBoardActivity;

/**
 * Back-press handling with two modes:
 * <ul>
 *   <li>0: notifies the leaderboard handler and closes
 *       {@link FlyyQuizCongratsActivity}; when {@code openHistoryOnExit} is set
 *       and there is no result deep link, opens {@link FlyyHistoryListActivity}
 *       first.</li>
 *   <li>1: sends "popRoute" to the engine of a {@link FlutterFragment}, or logs
 *       a warning when it has none.</li>
 * </ul>
 */
public final class FragmentBackCallback extends OnBackPressedCallback {

    public final int action; // 0=quizCongrats, 1=flutterFragment
    public final Object owner;

    /**
     * Owner must be a FlyyQuizCongratsActivity for action 0 and a FlutterFragment otherwise, or
     * the cast in handleOnBackPressed() throws.
     */
    public FragmentBackCallback(Object owner, int action) {
        super(true);
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        switch (action) {
            case 0: {
                FlyyQuizCongratsActivity congratsActivity = (FlyyQuizCongratsActivity) owner;
                // Both branches send the same message and finish; this flag only decides whether
                // history may be started first.
                if (FlyyQuizLeaderBoardActivity.openHistoryOnExit) {
                    Handler handler = FlyyQuizLeaderBoardActivity.eventHandler;
                    if (handler != null) {
                        handler.sendEmptyMessage(121232);
                    }
                    // finalScreenData may be null here. History opens only when there is no result
                    // deep link.
                    if (congratsActivity.finalScreenData == null
                            || congratsActivity.finalScreenData.getDeeplink() == null
                            || congratsActivity.finalScreenData.getDeeplink().isEmpty()) {
                        // The history screen is started before finish(), while this activity can
                        // still launch it.
                        congratsActivity.startActivity(new Intent(congratsActivity, FlyyHistoryListActivity.class));
                    }
                    congratsActivity.finish();
                    break;
                }
                Handler handler = FlyyQuizLeaderBoardActivity.eventHandler;
                if (handler != null) {
                    handler.sendEmptyMessage(121232);
                }
                congratsActivity.finish();
                break;
            }
            default: {
                FlutterFragment flutterFragment = (FlutterFragment) owner;
                // Sends "popRoute" to the fragment's engine; without an engine, the back press
                // only logs and no route is popped.
                flutterFragment.onBackPressed();
                break;
            }
        }
    }
}
