/*
 * Shows one bonanza contest: the "bonanza_id" extra picks a specific contest, and without it the
 * current one is requested. The reply fills the info text, or shows its message or a fallback when
 * there is no contest. The leaderboard and history buttons go to BonanzaClickListener kinds 2 and
 * 0.
 */
package velnenix.com.flyy.views.quiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import velnenix.com.flyy.R;
import velnenix.com.flyy.model.bonanza.FlyyBonanzaContestData;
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
        // 0 when the extra is missing, which selects the request for the current contest.
        bonanzaId = getIntent().getIntExtra("bonanza_id", 0);
        findViewById(R.id.bonanza_leaderboard).setOnClickListener(new app.garririx.dispatch.BonanzaClickListener(this, 2));
        findViewById(R.id.bonanza_history).setOnClickListener(new app.garririx.dispatch.BonanzaClickListener(this, 0));
        app.garririx.ui.FlyyApi api = app.garririx.ui.ApiClient.getClient(this, null, null, false).create(app.garririx.ui.FlyyApi.class);
        (bonanzaId != 0 ? api.getBonanzaById(bonanzaId) : api.getBonanza()).enqueue(new retrofit2.Callback<FlyyBonanzaContestData>() {
            @Override
            public void onResponse(retrofit2.Call<FlyyBonanzaContestData> call, retrofit2.Response<FlyyBonanzaContestData> response) {
                FlyyBonanzaContestData data = response.body();
                // A missing body or a false success flag shows the server message when there is
                // one, otherwise "No Contest Found!!".
                if (data == null || !data.isSuccess()) {
                    infoText.setText(data != null && data.getMessage() != null ? data.getMessage() : "No Contest Found!!");
                    return;
                }
                // Replaced with the id from the reply, so the field holds the contest actually
                // shown even when none was passed in.
                bonanzaId = data.getId();
                // For example, title "Weekly", info "Play daily", score 40 and rank 3 give three
                // lines: "Weekly", "Play daily", "Your score 40, rank 3".
                infoText.setText(data.getTitle() + "\n" + data.getInfo() + "\nYour score " + data.getScore() + ", rank " + data.getRank());
            }

            @Override
            public void onFailure(retrofit2.Call<FlyyBonanzaContestData> call, Throwable t) {
                // Replaces the info text with a generic error when the request itself fails.
                infoText.setText("Something went wrong");
            }
        });
    }
}
