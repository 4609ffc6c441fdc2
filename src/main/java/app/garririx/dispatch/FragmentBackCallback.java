package app.garririx.dispatch;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import He.r_2;

import h.u_2;

import io.flutter.embedding.android.FlutterFragment;

import velnenix.com.flyy.views.quiz.FlyyHistoryListActivity;
import velnenix.com.flyy.views.quiz.FlyyQuizCongratsActivity;
import velnenix.com.flyy.views.quiz.FlyyQuizLeaderBoardActivity;

import we.e_2;
import xe.b_2;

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
public final class FragmentBackCallback extends u_2 {

    public final int action; // 0=quizCongrats, 1=flutterFragment
    public final Object owner;

    /**
     * Owner must be a FlyyQuizCongratsActivity for action 0 and a FlutterFragment otherwise, or
     * the cast in b() throws.
     */
    public FragmentBackCallback(Object owner, int action) {
        super(true);
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void b() {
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
                if (flutterFragment.H("onBackPressed")) {
                    e_2 delegate = flutterFragment.b;
                    delegate.c();
                    b_2 engine = delegate.b;
                    if (engine != null) {
                        ((r_2) engine.i.b).a("popRoute", null, null);
                    } else {
                        // Without an engine, the back press only logs and no route is popped.
                        Log.w("FlutterActivityAndFragmentDelegate", "Invoked onBackPressed() before FlutterFragment was attached to an Activity.");
                    }
                }
                break;
            }
        }
    }
}
