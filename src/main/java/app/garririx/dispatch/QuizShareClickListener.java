/*
 * Handles the share button and the main action button of the quiz leaderboard screen through a
 * debounced base class. Sharing sends the stored share text through a system chooser. The action
 * button starts the quiz when the screen allows play. Otherwise, if the button label mentions
 * notify, it sets an alarm from the server's notify data, or a reminder when that data is missing,
 * and then reports the notify request to the server.
 */
package app.garririx.dispatch;

import callbacks.TaggedCallbackHandler;

import android.content.Context;
import android.content.Intent;
import android.provider.AlarmClock;
import android.view.View;

import app.rewards.sdk.RewardsManager;
import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import app.garririx.ui.DebouncedClickListener;
import velnenix.com.flyy.model.quiz.FlyyNotifyUserData;
import velnenix.com.flyy.views.quiz.FlyyCustomQuizQuestionActivity;
import velnenix.com.flyy.views.quiz.FlyyQuizLeaderBoardActivity;
import velnenix.com.flyy.views.quiz.FlyyQuizQuestionActivity;

/**
 * Debounced click actions of {@link FlyyQuizLeaderBoardActivity}:
 * <ul>
 *   <li>0: shares the quiz text through a chooser</li>
 *   <li>other: starts the quiz when it can be played; otherwise, when the
 *       action button offers to notify, sets an alarm (or a reminder when there
 *       is no notify data) and reports the notify request to the server</li>
 * </ul>
 */
public final class QuizShareClickListener extends DebouncedClickListener {

    /**
     * Only action 1 gets the 1000 ms debounce; 0 and any other value use the base class's
     * no-debounce constants.
     */
    public final int action;   // 0=share, other=action button
    public final FlyyQuizLeaderBoardActivity activity;

    public QuizShareClickListener(FlyyQuizLeaderBoardActivity activity, int action) {
        // The debounce pair is chosen by action here because the super call must run before the
        // fields are assigned.
        super(action == 1 ? 1 : AUTO_DEBOUNCE_NONE,
                action == 1 ? 1000L : AUTO_DEBOUNCE_NO_DELAY);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        switch (action) {
            case 0: {
                FlyyQuizLeaderBoardActivity a = activity;
                // With no share text, the click does nothing.
                if (a.shareText != null) {
                    Intent sendIntent = new Intent("android.intent.action.SEND");
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra("android.intent.extra.TEXT", a.shareText);
                    a.startActivity(Intent.createChooser(sendIntent, "Share with"));
                }
                break;
            }
            default: {
                FlyyQuizLeaderBoardActivity a = activity;
                boolean canPlay = a.canPlayQuiz;
                Context context = a.context;
                if (canPlay) {
                    // The question screen depends on RewardsManager.isInitialized: the custom
                    // screen when it is true, the standard one otherwise.
                    Class<?> target = RewardsManager.isInitialized
                            ? FlyyCustomQuizQuestionActivity.class
                            : FlyyQuizQuestionActivity.class;
                    Intent intent = new Intent(context, target);
                    intent.putExtra("game_id", a.gameId);
                    intent.putExtra("quiz_banner_url", a.quizBannerUrl);
                    // Request code 3 identifies the quiz result when it comes back to this
                    // activity.
                    a.startActivityForResult(intent, 3);
                } else if (a.actionButton.getText().toString().toLowerCase().contains("notify")) {
                    int gameId = a.gameId;
                    FlyyNotifyUserData data = a.quizData.getFlyyNotifyUserData();
                    if (data != null) {
                        Intent setAlarmIntent = new Intent(AlarmClock.ACTION_SET_ALARM);
                        // The alarm UI is skipped exactly when the notify data does not ask for
                        // confirmation.
                        setAlarmIntent.putExtra(AlarmClock.EXTRA_SKIP_UI, !data.isShowConfirmation());
                        setAlarmIntent.putExtra(AlarmClock.EXTRA_HOUR, data.getHours());
                        setAlarmIntent.putExtra(AlarmClock.EXTRA_MINUTES, data.getMinutes());
                        setAlarmIntent.putExtra(AlarmClock.EXTRA_MESSAGE, data.getMessage());
                        // Repeat days are added only when the list is non-empty, so a one-time
                        // alarm carries no EXTRA_DAYS.
                        if (data.getRepeatDays() != null && data.getRepeatDays().size() > 0) {
                            setAlarmIntent.putExtra(AlarmClock.EXTRA_DAYS, data.getRepeatDays());
                        }
                        activity.startActivity(setAlarmIntent);
                    } else {
                        // Without notify data, the activity's own reminder is set instead of an
                        // alarm.
                        activity.setReminder(context);
                    }
                    // The notify request is sent after either the alarm or the reminder; its
                    // callback receives the activity, the possibly null notify data, false and tag
                    // 7.
                    FlyyApi api = ApiClient.createRetrofit(context, null, null, false).create(FlyyApi.class);
                    api.notifyUser(gameId, a.quizData.getNotifyType()).enqueue(
                            new TaggedCallbackHandler(a, data, false, 7));
                }
                break;
            }
        }
    }
}
