package velnenix.com.flyy.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import app.holder.FlyyMultiTypeAdapter;
import app.rewards.sdk.RewardsManager;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import velnenix.com.flyy.R;
import velnenix.com.flyy.model.FlyyReferralHistory;

/**
 * Referral history screen: GET v2/referral_history, one row a referred user with the referral's
 * events (FlyyMultiTypeAdapter 2), under the labels the referral-history settings set.
 */
public class FlyyReferralsActivity extends FlyyBaseActivity {
    public Context context;
    /** Text shared from a referral row. */
    public String shareContent;
    public RecyclerView referralsList;
    public TextView emptyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_referrals);
        referralsList = findViewById(R.id.referrals_list);
        emptyText = findViewById(R.id.referrals_empty_text);
        context = this;
        showLabel(R.id.referrals_message_label, RewardsManager.referralHistoryMessageLabel);
        showLabel(R.id.referrals_info_message, RewardsManager.referralHistoryInfoMessage);
        referralsList.setLayoutManager(new LinearLayoutManager(this));
        ApiClient.getClient(this, null, null, false).create(FlyyApi.class).getReferralHistory(1).enqueue(new Callback<FlyyReferralHistory>() {
            @Override
            public void onResponse(Call<FlyyReferralHistory> call, Response<FlyyReferralHistory> response) {
                FlyyReferralHistory history = response.body();
                if (history == null || !history.isSuccess() || history.getReferralHistory() == null
                        || history.getReferralHistory().isEmpty()) {
                    emptyText.setText(history != null && history.getMessage() != null ? history.getMessage() : "Something went wrong. Please try again.");
                    return;
                }
                emptyText.setVisibility(View.GONE);
                FlyyMultiTypeAdapter adapter = new FlyyMultiTypeAdapter(2);
                adapter.context = FlyyReferralsActivity.this;
                adapter.items = history.getReferralHistory();
                referralsList.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<FlyyReferralHistory> call, Throwable t) {
                emptyText.setText("Something went wrong. Please try again.");
            }
        });
    }

    /** A label the app set ("null" when it was not sent) shows; none stays hidden. */
    private void showLabel(int id, String label) {
        if (label != null && !label.equals("null")) {
            TextView view = findViewById(id);
            view.setText(label);
            view.setVisibility(View.VISIBLE);
        }
    }
}
