/*
 * Drives the per-second countdown displays of several screens, and what happens when each
 * countdown expires, through one android CountDownTimer subclass; kind chooses the class that
 * target is cast to and which of its views change. On every tick, kinds 0 to 6 format the
 * remaining milliseconds with FlyyHelper.formatRemainingTime, split the result on colons and write
 * the parts into the target's text views; the two quiz-question kinds also store the remaining
 * time in a field of the target. On finish, most kinds first cancel the target's own stored timer.
 * Each kind then does one of three things: it closes the screen, it locks a timed question, or it
 * moves a quiz or raffle from its first countdown to a second one by restarting the timer. Two
 * kinds post their next step to a Handler two seconds later.
 */
package app.garririx.ui2;

import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;

import java.util.Locale;

import actions.DelayedAction;
import app.garririx.dispatch.LeaderboardListener;
import app.garririx.dispatch.TaskRunnable;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.views.FlyyChallengesActivity;
import velnenix.com.flyy.views.quiz.FlyyContestLeaderboardActivity;
import velnenix.com.flyy.views.quiz.FlyyCustomQuizQuestionActivity;
import velnenix.com.flyy.views.quiz.FlyyPrizeFragment;
import velnenix.com.flyy.views.quiz.FlyyQuizLeaderBoardActivity;
import velnenix.com.flyy.views.quiz.FlyyQuizQuestionActivity;
import velnenix.com.flyy.views.raffle.FlyyRaffleActivity;
import velnenix.com.flyy.views.tournaments.FlyyPlayGameActivity;

/**
 * Countdown shared by the challenge, contest, quiz, raffle and tournament
 * screens; {@code kind} selects the screen whose views are updated.
 */
public final class CountdownTimerDispatcher extends android.os.CountDownTimer {

    /**
     * Selects the target class and views. 0 is FlyyChallengesActivity, 1
     * FlyyContestLeaderboardActivity, 2 FlyyCustomQuizQuestionActivity, 3 FlyyPrizeFragment, 4
     * FlyyQuizLeaderBoardActivity, 5 FlyyQuizQuestionActivity and 6 FlyyRaffleActivity. Any other
     * value is treated as FlyyPlayGameActivity in onFinish and is ignored in onTick.
     */
    public final int kind;
    /**
     * Cast on every callback to the class matching kind, so a mismatched pair fails with
     * ClassCastException at the first tick or at finish.
     */
    public final Object target;

    /** Ticks once per second until {@code millisInFuture} has elapsed. */
    public CountdownTimerDispatcher(Object target, long millisInFuture, int kind) {
        super(millisInFuture,1000L);
        this.kind = kind;
        this.target = target;
    }

    private void discardTick(long unused) { }

    @Override
    public final void onFinish() {
        Object owner = target;
        switch (kind) {
            // Arrow cases never fall through, so putting default first changes nothing; every kind
            // outside 0 to 6 ends the tournament screen here.
            default -> { // tournament screen
                FlyyPlayGameActivity activity = (FlyyPlayGameActivity) owner;
                CountDownTimer timer = activity.countDownTimer;
                // The stored timer is null-checked before it is cancelled; after that the user
                // sees a toast and the screen closes.
                if (timer != null) {
                    timer.cancel();
                }
                FlyyHelper.showToast(activity.getApplicationContext(), "Tournament Has Ended!!");
                activity.finish();
            }

            // The challenges and contest kinds only cancel their stored timer, so their text keeps
            // whatever the last tick wrote.
            case 0 -> {
                ((FlyyChallengesActivity) owner).countDownTimer.cancel();
            }
            case 1 -> ((FlyyContestLeaderboardActivity) owner).countDownTimer.cancel();
            case 2 -> {
                FlyyCustomQuizQuestionActivity activity = (FlyyCustomQuizQuestionActivity) owner;
                activity.countdownTimer.cancel();
                activity.questionTime = 0L;
                // quizMode 2 takes the timed path, which locks the options and defers the next
                // step; every other mode submits the score immediately below.
                int i = activity.quizMode == 2 ? 1 : 0;
                if (i != 0) {
                    // Time is up: lock the options and reveal the correct answer
                    activity.submitButton.setEnabled(false);
                    ((GradientDrawable) activity.submitButton.getBackground()).setColor(activity.getColor(R.color.grey_color));
                    activity.optionALayout.setOnClickListener(null);
                    activity.optionBLayout.setOnClickListener(null);
                    activity.optionCLayout.setOnClickListener(null);
                    activity.optionDLayout.setOnClickListener(null);
                    // The answer letter is first mapped to an index, and any value other than A to
                    // D maps to -1, so no option is marked.
                    String value = activity.selectedAnswer.getValue();
                    switch (switch (value) {
                        case "A" -> 0;
                        case "B" -> 1;
                        case "C" -> 2;
                        case "D" -> 3;
                        default -> -1;
                    }) {
                        case 0 -> activity.markAnswer(true, activity.optionALayout, activity.optionAIcon);
                        case 1 -> activity.markAnswer(true, activity.optionBLayout, activity.optionBIcon);
                        case 2 -> activity.markAnswer(true, activity.optionCLayout, activity.optionCIcon);
                        case 3 -> activity.markAnswer(true, activity.optionDLayout, activity.optionDIcon);
                        default -> { }
                    }
                    activity.timerLayout.setVisibility(View.GONE);
                    // DelayedAction with code 26 is posted on the Looper of the calling thread and
                    // runs two seconds later; the return skips the immediate score submission
                    // below.
                    new Handler().postDelayed(new DelayedAction(this, 26), 2000L);
                    return;
                }
                // questionTime was just set to 0, so elapsedMillis always ends as 0. For example,
                // 30000 elapsed ms is submitted as 30 s, then reset to 0.
                activity.submitScore(activity.elapsedMillis / 1000, true);
                activity.elapsedMillis = activity.questionTime;
            }
            case 3 -> {
                FlyyPrizeFragment fragment = (FlyyPrizeFragment) owner;
                // Nothing happens once the fragment is detached, so a late expiry touches none of
                // its views.
                if (fragment.isAdded()) {
                    fragment.countDownTimer.cancel();
                    // Two phases. The first expiry, with quizStarted false, sets it to true,
                    // restarts the fragment's timer and passes true to the leaderboard. The next
                    // expiry passes false, shows Quiz Ended and sets FlyyHelper.refreshNeeded.
                    if (fragment.quizStarted) {
                        LeaderboardListener listener = fragment.leaderboardListener;
                        // The listener is optional; when it is present it must be a
                        // FlyyQuizLeaderBoardActivity, or the cast throws.
                        if (listener != null)
                            ((FlyyQuizLeaderBoardActivity) listener).updateQuizState(false);

                        fragment.statusText.setText("Quiz Ended");
                        FlyyHelper.refreshNeeded = true;
                        return;
                    }
                    fragment.quizStarted = true;
                    fragment.restartTimer();
                    LeaderboardListener listener = fragment.leaderboardListener;
                    if (listener != null) {
                        ((FlyyQuizLeaderBoardActivity) listener).updateQuizState(true);
                    }
                }
            }
            case 4 -> {
                FlyyQuizLeaderBoardActivity activity = (FlyyQuizLeaderBoardActivity) owner;
                activity.countDownTimer.cancel();
                // Same two-phase rule as kind 3, except the activity updates its own state: the
                // first expiry starts the quiz through the static restartTimer, and the second
                // ends it.
                if (activity.quizStarted) {
                    activity.updateQuizState(false);
                    activity.statusText.setText("Quiz Ended");
                    FlyyHelper.refreshNeeded = true;
                    return;
                }
                activity.quizStarted = true;
                FlyyQuizLeaderBoardActivity.restartTimer(activity);
                activity.updateQuizState(true);
            }
            case 5 -> {
                FlyyQuizQuestionActivity activity = (FlyyQuizQuestionActivity) owner;
                activity.countDownTimer.cancel();
                // remainingMillis is zeroed here, so questionStartMillis ends as 0 after the move
                // to the next question below.
                activity.remainingMillis = 0L;
                // questionType 2 takes the reveal path; every other type moves on immediately.
                int i = activity.questionType == 2 ? 1 : 0;
                if (i != 0) {
                    // Time is up: lock the options and reveal the correct answer
                    activity.disableSubmitButton();
                    activity.optionAView.setOnClickListener(null);
                    activity.optionBView.setOnClickListener(null);
                    activity.optionCView.setOnClickListener(null);
                    activity.optionDView.setOnClickListener(null);
                    // Only the letters A to D highlight an option; any other value leaves all four
                    // options plain.
                    String value = activity.correctAnswer.getValue();
                    switch (value) {
                        case "A" -> activity.highlightOption(true, activity.optionAView, activity.optionALabel, activity.optionAIcon);
                        case "B" -> activity.highlightOption(true, activity.optionBView, activity.optionBLabel, activity.optionBIcon);
                        case "C" -> activity.highlightOption(true, activity.optionCView, activity.optionCLabel, activity.optionCIcon);
                        case "D" -> activity.highlightOption(true, activity.optionDView, activity.optionDLabel, activity.optionDIcon);
                        default -> { }
                    }
                    activity.timerLayout.setVisibility(View.GONE);
                    activity.timeUpLayout.setVisibility(View.VISIBLE);
                    // TaskRunnable with code 0 runs two seconds later, so the highlighted option
                    // and the time-up view stay on screen until then; the return skips
                    // moveToNextQuestion.
                    new Handler().postDelayed(new TaskRunnable(this, 0), 2000L);
                    return;
                }
                // The start value is passed before it is overwritten with remainingMillis, which
                // is 0 at this point.
                activity.moveToNextQuestion(activity.questionStartMillis, true);
                activity.questionStartMillis = activity.remainingMillis;
            }
            case 6 -> {
                FlyyRaffleActivity activity = (FlyyRaffleActivity) owner;
                activity.countdownTimer.cancel();
                // isEnded switches the raffle between two phases. When it is false, the first
                // countdown has expired, so it becomes true and startCountdown begins the second.
                // When it is true, the second has expired, so it is reset and
                // FlyyHelper.refreshNeeded is set.
                if (activity.isEnded) {
                    activity.isEnded = false;
                    FlyyHelper.refreshNeeded = true;
                } else {
                    activity.isEnded = true;
                    FlyyRaffleActivity.startCountdown(activity);
                    // Set again after startCountdown so the flag is true on return, whatever
                    // startCountdown does with it.
                    activity.isEnded = true;
                }
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // The remaining time is formatted as "d:h:m:s", or "h:m:s" below one day.
        Object owner = target;
        switch (kind) {
            case 1 -> {
                    // Four parts, such as 2:5:10:30, show moreIndicator and fill the day field as
                    // well. Three parts fill only hours, minutes and seconds. Any other count
                    // leaves the views unchanged.
                    String[] split = FlyyHelper.formatRemainingTime(millisUntilFinished).split(":");
                    int length = split.length;
                    FlyyContestLeaderboardActivity activity = (FlyyContestLeaderboardActivity) owner;
                    if (length > 3) {
                        activity.findViewById(R.id.moreIndicator).setVisibility(View.VISIBLE);
                        activity.daysText.setText(split[0]);
                        activity.hoursText.setText(split[1]);
                        activity.minutesText.setText(split[2]);
                        activity.secondsText.setText(split[3]);
                    } else if (split.length == 3) {
                        activity.hoursText.setText(split[0]);
                        activity.minutesText.setText(split[1]);
                        activity.secondsText.setText(split[2]);
                    }
                }

            case 0 -> {
                    String[] split = FlyyHelper.formatRemainingTime(millisUntilFinished).split(":");
                    int length = split.length;
                    FlyyChallengesActivity activity = (FlyyChallengesActivity) owner;
                    if (length > 3) {
                        // For the parts 2, 5, 10 and 30 the status reads Ends in 2d:5h:10m:30s;
                        // with three parts the day field is left out.
                        activity.statusText.setText("Ends in ".concat(split[0] + "d:" + split[1] + "h:" + split[2] + "m:" + split[3] + "s"));
                    } else if (split.length == 3) {
                        activity.statusText.setText("Ends in ".concat(split[0] + "h:" + split[1] + "m:" + split[2] + "s"));
                    }
                }

            case 2 -> {
                    FlyyCustomQuizQuestionActivity activity = (FlyyCustomQuizQuestionActivity) owner;
                    // The remaining time is stored on every tick so the activity always holds the
                    // current value; onFinish sets it to 0.
                    activity.questionTime = millisUntilFinished;
                    String[] split = FlyyHelper.formatRemainingTime(millisUntilFinished).split(":");
                    if (split.length > 0) {
                        int length = split.length;
                        boolean flag;
                        boolean flag2 = false;
                        if (length > 3) {
                            // Fold the days into the hours
                            try {
                                // For 1:2:30:15 this gives 1*24+2 = 26, and the shifts below leave
                                // 26, 30 and 15 in the first three slots. If either part fails to
                                // parse, only the hour part is kept.
                                split[0] = String.valueOf(Integer.parseInt(split[0]) * 24 + Integer.parseInt(split[1]));
                            } catch (Exception e) {
                                split[0] = split[1];
                            }
                            split[1] = split[2];
                            split[2] = split[3];
                        }
                        // flag records that hours are shown and flag2 that minutes are shown; both
                        // decide the text sizes below.
                        if (Integer.parseInt(split[0]) > 0) {
                            flag = true;
                            activity.hoursLayout.setVisibility(View.VISIBLE);
                            activity.hoursSeparator.setVisibility(View.VISIBLE);
                            activity.hoursText.setText(String.format(Locale.US, "%sh", split[0]));
                        } else {
                            activity.hoursLayout.setVisibility(View.GONE);
                            activity.hoursSeparator.setVisibility(View.GONE);
                            flag = false;
                        }
                        // The minutes field is hidden once both hours and minutes reach zero.
                        if (Integer.parseInt(split[1]) > 0 || flag) {
                            flag2 = true;
                            activity.minutesLayout.setVisibility(View.VISIBLE);
                            activity.minutesSeparator.setVisibility(View.VISIBLE);
                            activity.minutesText.setText(String.format(Locale.US, "%sm", split[1]));
                        } else {
                            activity.minutesLayout.setVisibility(View.GONE);
                            activity.minutesSeparator.setVisibility(View.GONE);
                        }
                        // Sizes follow the largest unit shown. With hours visible they stay as
                        // they are; with minutes as the top unit, minutes and seconds are set to
                        // 14; with seconds alone, only seconds is set to 14.
                        if (flag) {
                            activity.secondsText.setText(String.format(Locale.US, "%ss", split[2]));
                        } else if (flag2) {
                            activity.secondsText.setText(String.format(Locale.US, "%ss", split[2]));
                            activity.secondsText.setTextSize(14.0f);
                            activity.minutesText.setTextSize(14.0f);
                        } else {
                            activity.secondsText.setText(String.format(Locale.US, "%ss", split[2]));
                            activity.secondsText.setTextSize(14.0f);
                        }
                    }
                }

            // Four parts make the days layout visible and fill all four fields; three parts fill
            // hours, minutes and seconds.
            case 3 -> {
                String[] split = FlyyHelper.formatRemainingTime(millisUntilFinished).split(":");
                int length = split.length;
                FlyyPrizeFragment fragment = (FlyyPrizeFragment) owner;
                if (length > 3) {
                    fragment.daysLayout.setVisibility(View.VISIBLE);
                    fragment.daysText.setText(split[0]);
                    fragment.hoursText.setText(split[1]);
                    fragment.minutesText.setText(split[2]);
                    fragment.secondsText.setText(split[3]);
                } else if (split.length == 3) {
                    fragment.hoursText.setText(split[0]);
                    fragment.minutesText.setText(split[1]);
                    fragment.secondsText.setText(split[2]);
                }
            }

            case 4 -> {
                String[] split = FlyyHelper.formatRemainingTime(millisUntilFinished).split(":");
                int length = split.length;
                FlyyQuizLeaderBoardActivity activity = (FlyyQuizLeaderBoardActivity) owner;
                if (length > 3) {
                    // Same d, h, m, s pattern as kind 0, but without the Ends in prefix.
                    activity.timerText.setText(split[0] + "d:" + split[1] + "h:" + split[2] + "m:" + split[3] + "s");
                } else if (split.length == 3) {
                    activity.timerText.setText(split[0] + "h:" + split[1] + "m:" + split[2] + "s");
                }
            }

            case 5 -> {
                FlyyQuizQuestionActivity activity = (FlyyQuizQuestionActivity) owner;
                // This is the field that onFinish zeroes; it is kept current on every tick.
                activity.remainingMillis = millisUntilFinished;
                String[] split = FlyyHelper.formatRemainingTime(millisUntilFinished).split(":");
                if (split.length > 0) {
                    int length = split.length;
                    boolean flag;
                    boolean flag2 = false;
                    if (length > 3) {
                        // Fold the days into the hours
                        try {
                            // Same folding as kind 2; for example, 2:0:5:9 becomes 2*24+0 = 48
                            // hours, 5 minutes and 9 seconds.
                            split[0] = String.valueOf(Integer.parseInt(split[0]) * 24 + Integer.parseInt(split[1]));
                        } catch (Exception e) {
                            split[0] = split[1];
                        }
                        split[1] = split[2];
                        split[2] = split[3];
                    }
                    if (Integer.parseInt(split[0]) > 0) {
                        flag = true;
                        activity.hoursLayout.setVisibility(View.VISIBLE);
                        activity.hoursSeparator.setVisibility(View.VISIBLE);
                        activity.hoursText.setText(String.format(Locale.US, "%sh", split[0]));
                    } else {
                        activity.hoursLayout.setVisibility(View.GONE);
                        activity.hoursSeparator.setVisibility(View.GONE);
                        flag = false;
                    }
                    // Like kind 2, this kind hides the minutes field once both hours and minutes
                    // reach zero.
                    if (Integer.parseInt(split[1]) > 0 || flag) {
                        flag2 = true;
                        activity.minutesLayout.setVisibility(View.VISIBLE);
                        activity.minutesSeparator.setVisibility(View.VISIBLE);
                        activity.minutesText.setText(String.format(Locale.US, "%sm", split[1]));
                    } else {
                        activity.minutesLayout.setVisibility(View.GONE);
                        activity.minutesSeparator.setVisibility(View.GONE);
                    }
                    // The sizes differ from kind 2: minutes and seconds are set to 16 when minutes
                    // are the top unit, and seconds is set to 18 when it is shown alone.
                    if (flag) {
                        activity.secondsText.setText(String.format(Locale.US, "%ss", split[2]));
                    } else if (flag2) {
                        activity.secondsText.setText(String.format(Locale.US, "%ss", split[2]));
                        activity.secondsText.setTextSize(16.0f);
                        activity.minutesText.setTextSize(16.0f);
                    } else {
                        activity.secondsText.setText(String.format(Locale.US, "%ss", split[2]));
                        activity.secondsText.setTextSize(18.0f);
                    }
                }
            }

            case 6 -> {
                String[] split = FlyyHelper.formatRemainingTime(millisUntilFinished).split(":");
                int length = split.length;
                FlyyRaffleActivity activity = (FlyyRaffleActivity) owner;
                if (length > 3) {
                    // Raffle text follows the same d, h, m, s or h, m, s pattern as the quiz
                    // leaderboard.
                    activity.countdownText.setText(split[0] + "d:" + split[1] + "h:" + split[2] + "m:" + split[3] + "s");
                } else if (split.length == 3) {
                    activity.countdownText.setText(split[0] + "h:" + split[1] + "m:" + split[2] + "s");
                }
            }

            // Any other kind, the tournament screen included, gets no update on a tick.
            default -> { }
        }
    }
}
