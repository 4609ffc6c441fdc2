package velnenix.com.flyy.views.quiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import velnenix.com.flyy.R;
import velnenix.com.flyy.views.FlyyBaseActivity;

/** Bonanza contest screen. */
public class FlyyBonanzaContestActivity extends FlyyBaseActivity {
    public Context context;
    public int bonanzaId;
    public TextView infoText;
    public RecyclerView contestList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_bonanza_contest);
        infoText = findViewById(R.id.bonanza_info_text);
        contestList = findViewById(R.id.bonanza_contest_list);
        context = this;
        bonanzaId = getIntent().getIntExtra("bonanza_id", 0);
    }
}
