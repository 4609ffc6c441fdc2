package velnenix.com.flyy.views.quiz;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import velnenix.com.flyy.R;
import velnenix.com.flyy.views.FlyyBaseActivity;

/**
 * One past quiz, opened from the quiz history list with its "game_id" and "game_title": shows the
 * title; the back arrow closes it.
 */
public class FlyyHistroyDetailActivity extends FlyyBaseActivity {
    public int gameId;
    public TextView titleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_histroy_detail);
        titleText = findViewById(R.id.histroy_detail_title);
        ImageView back = findViewById(R.id.histroy_detail_back);
        back.setOnClickListener(v -> finish());
        gameId = getIntent().getIntExtra("game_id", 0);
        String title = getIntent().getStringExtra("game_title");
        if (title != null) {
            titleText.setText(title);
        }
    }
}
