/*
 * Runs a multiple-choice quiz screen. onCreate binds the views and takes the game id, qca message,
 * referral code and banner from a deep link or from intent extras, storing them in static fields;
 * it applies theme styling and then calls fetchQuestions to request the quiz. showQuestion draws
 * the question at questionIndex with up to four option rows. advanceQuestion moves questionIndex
 * forward, updates elapsedMillis, restarts the timer in mode 2 and rebuilds the progress strip.
 * When the last question is passed or submit is pressed, submitScore saves the answers, queues a
 * background upload and, unless the qca message asks for a scratch-card unlock, opens the
 * congratulations screen.
 */
package velnenix.com.flyy.views.quiz;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;

import app.holder.QuizProgressAdapter;

import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;

import app.garririx.ui2.CountdownTimerDispatcher;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.observer.DispatchAdapter;

import app.dispatch2.MessageDispatchHandler;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayoutManager;

import app.garririx.dispatch.AnswerClickListener;
import app.garririx.dispatch.QuizQuestionClickListener;

import retrofit2.Call;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyUIEvent;
import velnenix.com.flyy.model.quiz.AnswerData;
import velnenix.com.flyy.model.quiz.FlyyAnswerData;
import velnenix.com.flyy.model.quiz.FlyyQuestionData;
import velnenix.com.flyy.model.quiz.FlyyQuestionListData;
import velnenix.com.flyy.model.quiz.FlyyQuestionOptionList;
import velnenix.com.flyy.workers.FlyySubmitQuizScoreWorker;

/**
 * Quiz state sits in public fields, reachable from the listener and callback objects that receive
 * this activity in their constructors. The static fields hold the game id, qca message, referral
 * code and banner URL, so every instance shares them and they outlive the activity.
 */
public class FlyyCustomQuizQuestionActivity extends AppCompatActivity {
    public LinearLayout submitButton;
    public TextView questionText;
    public LinearLayout headerLayoutA;
    public TextView progressText, headerText, subHeaderText, footerText;
    /**
     * Raw list of FlyyQuestionData. showQuestion and advanceQuestion index into it by
     * questionIndex, and its size decides when the quiz ends.
     */
    public List questions;
    /**
     * Passed to the congratulations screen as a parcelable ArrayList, so it must hold an ArrayList
     * when submitScore runs or the cast throws ClassCastException.
     */
    public List screenData;
    /**
     * Zero-based position of the shown question. showQuestion does nothing once this reaches
     * questions.size().
     */
    public int questionIndex = 0;
    public static String bannerUrl;
    public LinearLayout timerLayout;
    /** The countdown's hour and minute fields with their separators, and the seconds (CountdownTimerDispatcher 2). */
    public LinearLayout hoursLayout, minutesLayout;
    public TextView hoursText, minutesText, secondsText, hoursSeparator, minutesSeparator;
    public TextView optionAText;
    public TextView optionBText;
    public TextView optionCText;
    public TextView optionDText;
    public TextView submitText;
    public ImageView optionAIcon;
    public ImageView optionBIcon;
    public ImageView optionCIcon;
    public ImageView optionDIcon;
    /**
     * Time counted toward the score, in milliseconds. submitScore receives it converted to whole
     * seconds.
     */
    public long elapsedMillis;
    public CountdownTimerDispatcher countdownTimer;
    public ProgressDialog progressDialog;
    public AnswerData selectedAnswer;
    public String selectedOption;
    /**
     * Searched by question id in showQuestion. It must be non-null before the first question is
     * shown, because its length is read there.
     */
    public AnswerData[] answers;
    public static int gameId;
    public static String qcaMessage;
    public ArrayList answerList;
    /**
     * Denominator of the progress text and item count of the progress adapter. It is read
     * independently of questions.size().
     */
    public int totalQuestions = 0;
    /**
     * Value 2 restarts the timer for each question and adds questionTime to elapsedMillis at each
     * step. Any other value replaces elapsedMillis with questionTime.
     */
    public int quizMode = 1;
    public long questionTime;
    /**
     * Alias for this, used wherever a Context or the activity is needed.
     */
    public final FlyyCustomQuizQuestionActivity activity = this;
    public LinearLayout optionALayout, resultLayout, loadingLayout, errorLayout;
    public LinearLayout optionBLayout;
    public LinearLayout optionCLayout;
    public LinearLayout optionDLayout;
    /**
     * Multiplied by 1000 in submitScore to give the question score.
     */
    public int correctAnswers = 0;
    public ImageView bannerImage;
    public CardView cardView;
    public ImageView nextIcon;
    public TextView rewardText;
    public LinearLayout emptyLayout;
    public TextView noDataText;
    /**
     * Compared with option layout ids in markAnswer. Only the matching layout gets a coloured
     * border.
     */
    public int selectedId;
    /**
     * When true, the submit button reloads questions through fetchQuestions instead of submitting.
     */
    public boolean answerLocked = false;
    public LinearLayout countdownLayout;
    public SharedPreferences prefs;
    /**
     * Game ids saved under the game_ids preference key. onDestroy adds this game's id and writes
     * the set back.
     */
    public Set gameIds;
    public SharedPreferences.Editor prefsEditor;
    public ImageView closeButton;
    public static String referralCode;
    public RecyclerView progressRecycler;
    public FlexboxLayoutManager flexLayoutManager;
    public FlyyQuestionListData currentQuiz;

    public Dialog exitDialog;

    // Moves to the next question, or submits the score after the last one.
    public static void advanceQuestion(FlyyCustomQuizQuestionActivity quizActivity, boolean isCancel) {
        // Example with five questions: at questionIndex 3, nextIndex is 4, so the fifth question
        // is shown, and because 4 equals size minus 1 the button turns into Submit. The next call
        // gives nextIndex 5, which equals the size, so the score is submitted instead.
        int nextIndex = quizActivity.questionIndex + 1;
        // Mode 2 adds up the time of every question, while other modes keep only the latest
        // questionTime. If questionTime were 12000 at each of three steps in mode 2, elapsedMillis
        // would reach 36000, submitted as 36 seconds.
        if (quizActivity.quizMode == 2) {
            quizActivity.elapsedMillis += quizActivity.questionTime;
        } else {
            quizActivity.elapsedMillis = quizActivity.questionTime;
        }
        if (nextIndex == quizActivity.questions.size()) {
            quizActivity.submitScore(TimeUnit.MILLISECONDS.toSeconds(quizActivity.elapsedMillis), isCancel);
        } else {
            quizActivity.questionIndex++;
            quizActivity.showQuestion();
            // The old countdown is cancelled before startTimer creates a new one. startCountdown
            // only replaces the reference, so otherwise the earlier timer would keep running.
            if (quizActivity.quizMode == 2) {
                CountDownTimer timer = quizActivity.countdownTimer;
                if (timer != null) {
                    timer.cancel();
                }
                quizActivity.startTimer(quizActivity.currentQuiz);
            }
        }
        if (nextIndex == quizActivity.questions.size() - 1) {
            quizActivity.nextIcon.setVisibility(View.GONE);
            quizActivity.submitText.setVisibility(View.VISIBLE);
            quizActivity.submitText.setText("Submit");
        }
        // A new adapter is built and attached on every step rather than updating the old one, with
        // currentPosition set to nextIndex.
        int total = quizActivity.totalQuestions;
        QuizProgressAdapter adapter = new QuizProgressAdapter();
        adapter.context = quizActivity;
        adapter.itemCount = total;
        adapter.currentPosition = nextIndex;
        quizActivity.progressRecycler.setAdapter(adapter);
    }

    /**
     * Restores the neutral 4-pixel white border. The layout background must be a GradientDrawable
     * or the cast throws ClassCastException.
     */
    public static void resetStroke(LinearLayout layout) {
        ((GradientDrawable) layout.getBackground()).setStroke(4, Color.parseColor("#ffffff"));
    }

    /**
     * Only the layout whose id equals selectedId gets a green or red border, while the icon passed
     * in is always shown. Clearing all four option listeners afterwards blocks a second answer to
     * the same question; bindOption attaches new listeners for the next question.
     */
    public final void markAnswer(boolean isCorrect, LinearLayout layout, ImageView icon) {
        GradientDrawable background = (GradientDrawable) layout.getBackground();
        if (layout.getId() == selectedId) {
            background.setStroke(4, Color.parseColor(isCorrect ? "#70B865" : "#8A0B1C"));
        }
        icon.setBackground(activity.getDrawable(isCorrect ? 2131231074 : 2131231102));
        icon.setVisibility(View.VISIBLE);
        optionALayout.setOnClickListener(null);
        optionBLayout.setOnClickListener(null);
        optionCLayout.setOnClickListener(null);
        optionDLayout.setOnClickListener(null);
    }

    /**
     * Back never closes the screen directly. It opens the exit dialog instead.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }


    /**
     * Handles taps by view id. Any id other than the close button, the submit button and the
     * submit text is ignored.
     */
    public void onClicked(View view) {
        int id = view.getId();
        if (id == R.id.close_btn) {
            startActivityForResult(new Intent("android.settings.SETTINGS"), 121);
            return;
        }
        if (id != R.id.submit_btn) {
            if (id != R.id.submit_text) {
                return;
            }
        }
        // A locked state reloads the quiz rather than submitting it.
        if (answerLocked) {
            fetchQuestions();
            return;
        }
        // Applies the same elapsed-time rule as advanceQuestion before submitting, with isCancel
        // false.
        if (quizMode == 2) {
            elapsedMillis += questionTime;
        } else {
            elapsedMillis = questionTime;
        }
        submitScore(TimeUnit.MILLISECONDS.toSeconds(elapsedMillis), false);
    }

    /**
     * Saves the answers locally, then hands the upload to WorkManager. Because of that, the job
     * runs once a network connection exists, even after this screen has closed.
     */
    public final void submitScore(long seconds, boolean isCancel) {
        // Narrowed to int. This is the time score, which is added to the question score below.
        int timeScore = (int) seconds;
        FlyyAnswerData answerData = new FlyyAnswerData(answerList, timeScore, referralCode);
        FlyyHelper.saveQuizAnswers(activity, answerData);
        LinkedHashMap map = new LinkedHashMap<>();
        // Only the game id and qca message go into the worker's input data. The answers are stored
        // beforehand by saveQuizAnswers.
        map.put("game_id", gameId);
        map.put("qca_message", qcaMessage);
        Data inputData = new Data.Builder().putAll(map).build();
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(FlyySubmitQuizScoreWorker.class);
        requestBuilder.setConstraints(constraints);
        // The game id is both the tag and the unique work name. With REPLACE, a second submission
        // for the same game cancels a pending one and queues the new request.
        requestBuilder.addTag(String.valueOf(gameId));
        requestBuilder.setInputData(inputData);
        TimeUnit unit = TimeUnit.MINUTES;
        // Linear backoff of one minute: when the worker asks for a retry, the delay grows by one
        // minute per attempt.
        requestBuilder.setBackoffCriteria(BackoffPolicy.LINEAR, 1, unit);
        OneTimeWorkRequest workRequest = requestBuilder.build();
        FlyyHelper.getWorkManager(activity).beginUniqueWork(String.valueOf(gameId), ExistingWorkPolicy.REPLACE, workRequest).enqueue();
        // Scratch-card unlock flows stay on this screen. Every other case opens the
        // congratulations screen and finishes this one.
        if (qcaMessage == null || qcaMessage.isEmpty() || !qcaMessage.contains("unlock_scratch_card")) {
            Intent intent = new Intent(activity, FlyyQuizCongratsActivity.class);
            intent.putExtra("time_score", String.valueOf(timeScore));
            intent.putExtra("is_cancel", isCancel);
            // Example: 3 correct answers and a time score of 40 give a question_score of 3000 and
            // a total_score of 3040.
            int questionScore = correctAnswers * 1000;
            intent.putExtra("question_score", String.valueOf(questionScore));
            intent.putExtra("total_score", String.valueOf(questionScore + timeScore));
            intent.putExtra("correct_answers", correctAnswers);
            intent.putExtra("total_questions", totalQuestions);
            intent.putParcelableArrayListExtra("screen_data", (ArrayList) screenData);
            startActivity(intent);
            finish();
        }
        // Removing the listener stops this button from submitting a second time.
        submitButton.setOnClickListener(null);
    }

    /**
     * Makes one option row visible, sets its text and attaches a listener that carries the option
     * key, the layout and the icon.
     */
    public final void bindOption(String value, String key, LinearLayout layout, TextView text, ImageView icon) {
        layout.setVisibility(View.VISIBLE);
        text.setText(value);
        layout.setOnClickListener(new AnswerClickListener(this, key, layout, icon));
    }

    /**
     * Resets the option rows, fills in the question at questionIndex and binds its options. An
     * index at or past the end leaves the screen unchanged.
     */
    public final void showQuestion() {
        int i2 = questionIndex + 1;
        int size = questions.size();
        if (questionIndex < questions.size()) {
            // Submit starts disabled and grey for each new question.
            submitButton.setEnabled(false);
            ((GradientDrawable) submitButton.getBackground()).setColor(activity.getColor(R.color.grey_color));
            optionAIcon.setVisibility(View.GONE);
            optionBIcon.setVisibility(View.GONE);
            optionCIcon.setVisibility(View.GONE);
            optionDIcon.setVisibility(View.GONE);
            resetStroke(optionALayout);
            resetStroke(optionBLayout);
            resetStroke(optionCLayout);
            resetStroke(optionDLayout);
            Locale locale = Locale.ENGLISH;
            // i2 is the one-based question number, so the third of ten questions shows 3/10 when
            // totalQuestions is 10.
            progressText.setText(i2 + "/" + totalQuestions);
            questionText.setText(((FlyyQuestionData) questions.get(questionIndex)).getQuestion());
            List options = ((FlyyQuestionData) questions.get(questionIndex)).getOptions();
            // Linear search for the answer whose key equals the question id. The first match
            // becomes selectedAnswer; with no match, selectedAnswer keeps its earlier value.
            if (answers.length > 0) {
                int i3 = 0;
                while (true) {
                    if (i3 >= answers.length) {
                        break;
                    } else if (answers[i3].getKey() == ((FlyyQuestionData) questions.get(questionIndex)).getId()) {
                        selectedAnswer = answers[i3];
                        break;
                    } else {
                        i3++;
                    }
                }
            }
            // All four rows are hidden first, so a question with fewer options shows only the rows
            // it has.
            optionALayout.setVisibility(View.GONE);
            optionBLayout.setVisibility(View.GONE);
            optionCLayout.setVisibility(View.GONE);
            optionDLayout.setVisibility(View.GONE);
            for (int i4 = 0; i4 < options.size(); i4++) {
                String key = ((FlyyQuestionOptionList) options.get(i4)).getKey();
                // Throws NullPointerException on a null key before the switch. Keys other than A
                // to D match no case and are skipped.
                key.getClass();
                switch (key) {
                    case "A":
                        bindOption(((FlyyQuestionOptionList) options.get(i4)).getValue(), "A", optionALayout, optionAText, optionAIcon);
                        break;
                    case "B":
                        bindOption(((FlyyQuestionOptionList) options.get(i4)).getValue(), "B", optionBLayout, optionBText, optionBIcon);
                        break;
                    case "C":
                        bindOption(((FlyyQuestionOptionList) options.get(i4)).getValue(), "C", optionCLayout, optionCText, optionCIcon);
                        break;
                    case "D":
                        bindOption(((FlyyQuestionOptionList) options.get(i4)).getValue(), "D", optionDLayout, optionDText, optionDIcon);
                        break;
                }
            }
            if (questionIndex > 0) {
                AnimationUtils.loadAnimation(activity, R.anim.slide_in_left);
            }
        }
    }

    /**
     * Shows a blocking progress dialog, created once and reused on later calls, then sends the
     * quiz request asynchronously. The response goes to a DispatchAdapter built with this
     * activity.
     */
    public final void fetchQuestions() {
        if (progressDialog == null) {
            ProgressDialog progressDialog2 = new ProgressDialog(this);
            progressDialog = progressDialog2;
            progressDialog2.setMessage("Please Wait..");
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(true);
        }
        progressDialog.show();
        Call playQuiz;
        // A qca message containing unlock_scratch_card selects the getQuiz endpoint, and any other
        // message uses getPlayQuiz. The same test in submitScore decides whether to leave this
        // screen.
        if (qcaMessage != null && !qcaMessage.isEmpty() && qcaMessage.contains("unlock_scratch_card")) {
            playQuiz = ApiClient.createRetrofit(activity, null, null, false).create(FlyyApi.class).getQuiz(gameId);
        } else {
            playQuiz = ApiClient.createRetrofit(activity, null, null, false).create(FlyyApi.class).getPlayQuiz(gameId);
        }
        playQuiz.enqueue(new DispatchAdapter(this, 2));
    }

    /**
     * Reads a theme colour string by key and converts it to an int. Color.parseColor throws
     * IllegalArgumentException if the stored string is not a valid colour.
     */
    public final int parseColor(String themeColor) {
        return Color.parseColor(FlyyHelper.getThemeColor(activity, themeColor));
    }

    /**
     * Does nothing when no dialog was created or it is not showing.
     */
    public final void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Hides the timer when there is no quiz or no end time. Otherwise the countdown runs for the
     * quiz timer in seconds, capped by the time left until endsAt. With a 30-second timer and
     * endsAt 12 seconds away it runs 12000 ms; with endsAt five minutes away it runs 30000 ms. An
     * endsAt that cannot be parsed falls back to the full timer.
     */
    public final void startTimer(FlyyQuestionListData flyyQuestionData) {
        if (flyyQuestionData != null) {
            if (flyyQuestionData.getEndsAt() == null) {
                timerLayout.setVisibility(View.INVISIBLE);
                return;
            }
            timerLayout.setVisibility(View.VISIBLE);
            try {
                Date parse = FlyyHelper.serverDateFormat.parse(flyyQuestionData.getEndsAt());
                Date date = new Date();
                long time = parse.getTime() - date.getTime();
                if (time < flyyQuestionData.getQuiz_timer() * 1000L) {
                    startCountdown(time);
                } else {
                    startCountdown(flyyQuestionData.getQuiz_timer() * 1000);
                }
            } catch (ParseException e) {
                e.printStackTrace();
                startCountdown(flyyQuestionData.getQuiz_timer() * 1000);
            }
        } else {
            timerLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Replaces countdownTimer without cancelling any earlier instance, so callers must cancel
     * first if one may still be running.
     */
    public final void startCountdown(long millis) {
        countdownLayout.setVisibility(View.VISIBLE);
        countdownTimer = new CountdownTimerDispatcher(this, millis, 2);
        countdownTimer.start();
    }

    /**
     * Builds a fresh dialog on every call and stores it in exitDialog, so onDestroy dismisses only
     * the latest one.
     */
    public final void showExitDialog() {
        FlyyCustomQuizQuestionActivity context = activity;
        exitDialog = new Dialog(context);
        // Window features must be requested before setContentView, which comes a few lines later.
        exitDialog.requestWindowFeature(1);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Not cancelable, so the back key and taps outside the dialog do not dismiss it.
        exitDialog.setCancelable(false);
        exitDialog.setContentView(2131558476);
        LinearLayout dialogLayout = (LinearLayout) exitDialog.findViewById(2131362223);
        View closeIcon = (ImageView) exitDialog.findViewById(2131361943);
        TextView positiveButton = (TextView) exitDialog.findViewById(2131361945);
        TextView negativeButton = (TextView) exitDialog.findViewById(2131361944);
        TextView titleText = (TextView) exitDialog.findViewById(2131362139);
        TextView messageText = (TextView) exitDialog.findViewById(2131362138);
        positiveButton.setTypeface(FlyyHelper.regularTypeface);
        negativeButton.setTypeface(FlyyHelper.regularTypeface);
        titleText.setTypeface(FlyyHelper.regularTypeface);
        ((TextView) exitDialog.findViewById(2131362138)).setTypeface(FlyyHelper.regularTypeface);
        // In dark theme the close icon takes the dark label colour; otherwise it takes the primary
        // colour.
        if (FlyyHelper.isDarkTheme(context)) {
            closeIcon.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(FlyyHelper.getThemeColor(context,
                    "_flyy_sp_current_dark_theme_labels_text_color"))));
        } else {
            closeIcon.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(FlyyHelper.getPrimaryColor(context))));
        }
        FlyyHelper.applyButtonTextStyle(positiveButton);
        FlyyHelper.applyButtonTextStyle(negativeButton);
        closeIcon.setOnClickListener(new QuizQuestionClickListener(this, 1));
        positiveButton.setOnClickListener(new QuizQuestionClickListener(this, 2));
        negativeButton.setOnClickListener(new QuizQuestionClickListener(this, 3));
        exitDialog.show();
    }

    /**
     * gameId and qcaMessage must be set before fetchQuestions runs at the end, because
     * fetchQuestions picks the endpoint and the request from them.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FlyyHelper.applyAppTheme(this);
        setContentView(2131558437);
        FlyyHelper.setupStatusBar(this);
        FlyyHelper.setupWindow(getWindow());
        optionALayout = (LinearLayout) findViewById(2131362440);
        optionBLayout = (LinearLayout) findViewById(2131362441);
        optionCLayout = (LinearLayout) findViewById(2131362442);
        optionDLayout = (LinearLayout) findViewById(2131362443);
        optionAIcon = (ImageView) findViewById(2131362310);
        timerLayout = (LinearLayout) findViewById(2131362579);
        hoursLayout = findViewById(R.id.quiz_hours_layout);
        minutesLayout = findViewById(R.id.quiz_minutes_layout);
        hoursText = findViewById(R.id.quiz_hours_text);
        minutesText = findViewById(R.id.quiz_minutes_text);
        secondsText = findViewById(R.id.quiz_seconds_text);
        hoursSeparator = findViewById(R.id.quiz_hours_separator);
        minutesSeparator = findViewById(R.id.quiz_minutes_separator);
        closeButton = (ImageView) findViewById(2131362330);
        gameIds = new HashSet<>();
        progressRecycler = (RecyclerView) findViewById(2131362840);
        new LinearLayoutManager(this, 0, false);
        // Progress items are laid out by a Flexbox manager on the recycler. advanceQuestion later
        // replaces the adapter on it.
        flexLayoutManager = new FlexboxLayoutManager(this);
        flexLayoutManager.setFlexDirection(0);
        flexLayoutManager.setAlignItems(4);
        flexLayoutManager.setFlexWrap(0);
        progressRecycler.setLayoutManager(flexLayoutManager);
        FlyyHelper.applyBackgroundColor(optionALayout, "#F1F3F6");
        FlyyHelper.applyBackgroundColor(optionBLayout, "#F1F3F6");
        FlyyHelper.applyBackgroundColor(optionCLayout, "#F1F3F6");
        FlyyHelper.applyBackgroundColor(optionDLayout, "#F1F3F6");
        closeButton.setOnClickListener(new QuizQuestionClickListener(this, 0));
        // Deep links supply id, qca and ref as query parameters. A non-numeric id throws
        // NumberFormatException. bannerUrl is cleared on this path, and so are qca and ref until
        // the link gives them.
        if (getIntent().getAction() != null && getIntent().getAction().equals("android.intent.action.VIEW")) {
            Uri data = getIntent().getData();
            bannerUrl = null;
            qcaMessage = null;
            referralCode = null;
            if (data != null && data.getQueryParameterNames() != null && data.getQueryParameterNames().contains("id")
                    && data.getQueryParameter("id") != null) {
                gameId = Integer.parseInt(data.getQueryParameter("id"));
            }
            if (data != null && data.getQueryParameterNames() != null && data.getQueryParameterNames().contains("qca")
                    && data.getQueryParameter("qca") != null) {
                qcaMessage = data.getQueryParameter("qca");
            }
            if (data != null && data.getQueryParameterNames() != null && data.getQueryParameterNames().contains("ref")
                    && data.getQueryParameter("ref") != null) {
                referralCode = data.getQueryParameter("ref");
            }
        } else {
            // Without a deep link the values come from extras. A missing game_id gives 0, and
            // missing strings give null.
            gameId = getIntent().getIntExtra("game_id", 0);
            bannerUrl = getIntent().getStringExtra("quiz_banner_url");
            qcaMessage = getIntent().getStringExtra("qca_message");
            referralCode = getIntent().getStringExtra("rewards_sc_ref");
        }
        new MessageDispatchHandler(this, 9);
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // The empty HashSet is the default when no game_ids set has been stored yet.
        gameIds = prefs.getStringSet("game_ids", gameIds);
        prefsEditor = prefs.edit();
        answerList = new ArrayList<>();
        countdownLayout = (LinearLayout) findViewById(2131362426);
        resultLayout = (LinearLayout) findViewById(2131362433);
        loadingLayout = (LinearLayout) findViewById(2131362434);
        errorLayout = (LinearLayout) findViewById(2131362438);
        emptyLayout = (LinearLayout) findViewById(2131362439);
        submitButton = (LinearLayout) findViewById(2131361946);
        progressText = (TextView) findViewById(2131363061);
        questionText = (TextView) findViewById(2131363036);
        headerLayoutA = (LinearLayout) findViewById(2131362519);
        cardView = (CardView) findViewById(2131362002);
        rewardText = (TextView) findViewById(2131362706);
        bannerImage = (ImageView) findViewById(2131362365);
        submitText = (TextView) findViewById(2131363165);
        nextIcon = (ImageView) findViewById(2131362325);
        optionAText = (TextView) findViewById(2131363009);
        optionBText = (TextView) findViewById(2131363010);
        optionCText = (TextView) findViewById(2131363011);
        optionDText = (TextView) findViewById(2131363012);
        optionAIcon = (ImageView) findViewById(2131362310);
        optionBIcon = (ImageView) findViewById(2131362311);
        optionCIcon = (ImageView) findViewById(2131362312);
        optionDIcon = (ImageView) findViewById(2131362313);
        headerText = (TextView) findViewById(2131363034);
        subHeaderText = (TextView) findViewById(2131363035);
        footerText = (TextView) findViewById(2131363033);
        // Glide is started only while the activity is alive, because Glide.with rejects a
        // destroyed activity.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            Glide.with(activity).load(bannerUrl).fitCenter().into(bannerImage);
        }
        progressText.setTypeface(FlyyHelper.boldTypeface);
        questionText.setTypeface(FlyyHelper.regularTypeface);
        optionAText.setTypeface(FlyyHelper.boldTypeface);
        optionBText.setTypeface(FlyyHelper.boldTypeface);
        optionCText.setTypeface(FlyyHelper.boldTypeface);
        optionDText.setTypeface(FlyyHelper.boldTypeface);
        footerText.setTypeface(FlyyHelper.regularTypeface);
        headerText.setTypeface(FlyyHelper.regularTypeface);
        subHeaderText.setTypeface(FlyyHelper.regularTypeface);
        submitText.setTypeface(FlyyHelper.boldTypeface);
        ((TextView) findViewById(2131363328)).setTypeface(FlyyHelper.regularTypeface);
        ((TextView) findViewById(2131362706)).setTypeface(FlyyHelper.regularTypeface);
        ((TextView) findViewById(2131362704)).setTypeface(FlyyHelper.regularTypeface);
        ((TextView) findViewById(2131362707)).setTypeface(FlyyHelper.regularTypeface);
        ((TextView) findViewById(2131362709)).setTypeface(FlyyHelper.regularTypeface);
        ((TextView) findViewById(2131362710)).setTypeface(FlyyHelper.regularTypeface);
        submitButton.setOnClickListener(new QuizQuestionClickListener(this, 4));
        // Custom theme mode recolours the title, options, question and progress text from one
        // stored key. It then either hides the background image or loads it from a stored
        // preference.
        if (FlyyHelper.isCustomThemeEnabled(activity)) {
            TextView titleView = (TextView) findViewById(2131363328);
            String textColorKey = FlyyHelper.textColorKey;
            titleView.setTextColor(parseColor(textColorKey));
            optionAText.setTextColor(parseColor(textColorKey));
            optionBText.setTextColor(parseColor(textColorKey));
            optionCText.setTextColor(parseColor(textColorKey));
            optionDText.setTextColor(parseColor(textColorKey));
            questionText.setTextColor(parseColor(textColorKey));
            progressText.setTextColor(parseColor(textColorKey));
            if (FlyyHelper.isBackgroundImageHidden(activity)) {
                findViewById(2131362361).setVisibility(View.INVISIBLE);
            } else {
                FlyyHelper.loadImage(activity, FlyyHelper.getStringPreference(activity, FlyyHelper.backgroundImageKey),
                        (ImageView) findViewById(2131362361));
            }
        }
        fetchQuestions();
        // Reports the screen visit with the game id after the quiz request has been queued.
        new FlyyUIEvent(Integer.valueOf(gameId), "quiz_questions_custom_screen_visited").sendCallback();
    }

    /**
     * Adds the game id from the intent's game_id extra to the saved set and commits it
     * synchronously. It then cancels the countdown and dismisses both dialogs so that none outlive
     * the window.
     */
    @Override
    public final void onDestroy() {
        gameIds.add(String.valueOf(getIntent().getIntExtra("game_id", 0)));
        prefsEditor.putStringSet("game_ids", gameIds);
        prefsEditor.commit();
        CountDownTimer timer = countdownTimer;
        if (timer != null) {
            timer.cancel();
        }
        Dialog dialog = exitDialog;
        if (dialog != null && dialog.isShowing()) {
            exitDialog.dismiss();
        }
        dismissProgress();
        super.onDestroy();
    }
}
