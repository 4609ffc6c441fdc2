package velnenix.com.flyy.views.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.util.List;
import velnenix.com.flyy.R;
import velnenix.com.flyy.model.quiz.AnswerData;
import velnenix.com.flyy.model.quiz.FlyyQuestionData;
import velnenix.com.flyy.model.quiz.FlyyQuestionListData;
import velnenix.com.flyy.views.FlyyBaseActivity;

/** Quiz play ("game_id" extra): loads the questions, then shows them. quizState is the state of the quiz in play. */
public class FlyyQuizQuestionActivity extends FlyyBaseActivity {
    public static int quizState;
    public FlyyQuizQuestionActivity activity;
    public int gameId;
    public boolean loadFailed;
    public List<FlyyQuestionData> questions;
    public int questionCount;
    public int timerType;
    public String answerKey;
    public AnswerData[] answers;
    public FlyyQuestionListData questionData;
    public FlyyQuestionListData.FinalScreenData finalScreenData;
    public CountDownTimer countDownTimer;
    public LinearLayout questionLayout;
    public LinearLayout retryLayout;
    public LinearLayout noDataLayout;
    public TextView noDataText;
    public ProgressBar progressBar;
    public TextView questionText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_quiz_question);
        activity = this;
        questionLayout = findViewById(R.id.quiz_question_layout);
        retryLayout = findViewById(R.id.retry_layout);
        noDataLayout = findViewById(R.id.no_data_layout);
        noDataText = findViewById(R.id.quiz_no_data_text);
        progressBar = findViewById(R.id.quiz_progress);
        questionText = findViewById(R.id.quiz_question_text);
        gameId = getIntent().getIntExtra("game_id", 0);
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /** Starts the quiz from its first question. */
    public void setupQuiz() {
        loadFailed = false;
        questionLayout.setVisibility(View.VISIBLE);
    }

    /** Shows the first question of the loaded list. */
    public void showQuestions(FlyyQuestionListData data) {
        if (questions != null && !questions.isEmpty()) {
            questionText.setText(questions.get(0).getQuestion());
        }
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
