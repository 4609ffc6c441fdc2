/*
 * Shows the result of a finished quiz from the intent extras and wires its buttons. onCreate takes
 * the first screen_data item as the final screen when it has that type. It fills the title and the
 * three score lines, and hides continue and share when there is no final screen. Every button, and
 * the system back, is handed to a listener object with this activity and a kind number, so the
 * work of each tap happens outside this class.
 */
package velnenix.com.flyy.views.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.garririx.dispatch.FragmentBackCallback;
import app.garririx.dispatch.QuizCongratsClickListener;
import app.garririx.listeners.ViewActionListener;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.quiz.FlyyQuestionListData;
import velnenix.com.flyy.views.FlyyBaseActivity;

/**
 * The quiz result, opened by FlyyCustomQuizQuestionActivity after the score is queued. Extras:
 * time_score, question_score, total_score (strings), correct_answers, total_questions (ints),
 * is_cancel (the time ran out) and screen_data. Continue opens the result deep link, share sends
 * the result link text, close goes back (QuizCongratsClickListener 0, 1, 2); the back arrow reloads the
 * quiz screen and closes (ViewActionListener 28).
 */
public class FlyyQuizCongratsActivity extends FlyyBaseActivity {
    public final FlyyQuizCongratsActivity context = this;
    /** The quiz's final screen (deep link, share text); null when the quiz sent none. */
    public FlyyQuestionListData.FinalScreenData finalScreenData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_quiz_congrats);
        Intent intent = getIntent();
        // screen_data is a list; its first item is the final screen when the quiz sent one.
        java.util.ArrayList screenData = intent.getParcelableArrayListExtra("screen_data");
        // A null extra, an empty list or a first item of another type all leave finalScreenData
        // null, which hides both buttons below.
        if (screenData != null && !screenData.isEmpty() && screenData.get(0) instanceof FlyyQuestionListData.FinalScreenData) {
            finalScreenData = (FlyyQuestionListData.FinalScreenData) screenData.get(0);
        }
        TextView title = findViewById(R.id.quiz_congrats_title);
        TextView correct = findViewById(R.id.quiz_congrats_correct_answers);
        TextView questionScore = findViewById(R.id.quiz_congrats_question_score);
        TextView timeScore = findViewById(R.id.quiz_congrats_time_score);
        TextView totalScore = findViewById(R.id.quiz_congrats_total_score);
        TextView continueButton = findViewById(R.id.quiz_congrats_continue);
        TextView shareButton = findViewById(R.id.quiz_congrats_share);
        // Without is_cancel the congratulation title is shown.
        title.setText(intent.getBooleanExtra("is_cancel", false) ? "Time's Up!" : "Congratulations!");
        // Missing counts show as 0; example: 3 right of 5 gives "Correct answers: 3/5".
        correct.setText("Correct answers: " + intent.getIntExtra("correct_answers", 0) + "/" + intent.getIntExtra("total_questions", 0));
        // A missing string extra is joined into the text as the word null.
        questionScore.setText("Question score: " + intent.getStringExtra("question_score"));
        timeScore.setText("Time score: " + intent.getStringExtra("time_score"));
        totalScore.setText("Total score: " + intent.getStringExtra("total_score"));
        title.setTypeface(FlyyHelper.boldTypeface);
        totalScore.setTypeface(FlyyHelper.boldTypeface);
        // Without a final screen there is no deep link or share text, so both buttons stay hidden.
        if (finalScreenData == null) {
            continueButton.setVisibility(View.GONE);
            shareButton.setVisibility(View.GONE);
        }
        // Listeners are set even on hidden buttons; a GONE view receives no taps, so they only act
        // when a final screen exists.
        continueButton.setOnClickListener(new QuizCongratsClickListener(this, 0));
        shareButton.setOnClickListener(new QuizCongratsClickListener(this, 1));
        findViewById(R.id.quiz_congrats_close).setOnClickListener(new QuizCongratsClickListener(this, 2));
        // The back arrow tells the quiz screen to reload (it now shows the quiz played), then closes.
        findViewById(R.id.quiz_congrats_back).setOnClickListener(new ViewActionListener(this, 28));
        // Back (and close, continue) reload the quiz screen too, and open the history when the quiz asked for it.
        getOnBackPressedDispatcher().addCallback(this, new FragmentBackCallback(this, 0));
    }
}
