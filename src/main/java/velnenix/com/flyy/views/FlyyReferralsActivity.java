/*
 * Shows the user's referral history and lets them share their referral message. onCreate shows the
 * labels the app set, prepares the list and wires back and share. It then sends two independent
 * requests. get_share_data fills shareContent. The first history page fills the list, or else the
 * empty text. shareContent is null until its reply arrives, and stays null if that request fails.
 */
package velnenix.com.flyy.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import app.garririx.listeners.ViewActionListener;
import app.garririx.ui.UniformSpacingDecoration;
import app.holder.ClickActionListener;
import app.holder.FlyyMultiTypeAdapter;
import app.rewards.sdk.RewardsManager;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyReferralFigure;
import velnenix.com.flyy.model.FlyyReferralHistory;

/**
 * Referral history screen: GET v2/referral_history, one row a referred user with the referral's
 * events (FlyyMultiTypeAdapter 2), under the labels the referral-history settings set. The back arrow is
 * ViewActionListener 19; the share button (ClickActionListener 11) shares the user's share message.
 */
public class FlyyReferralsActivity extends FlyyBaseActivity {
    public Context context;
    /** Text the share button shares: the user's share message. */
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
        // The labels are read from static RewardsManager fields at creation, so a label set later
        // shows only when the screen is created again.
        showLabel(R.id.referrals_message_label, RewardsManager.referralHistoryMessageLabel);
        showLabel(R.id.referrals_info_message, RewardsManager.referralHistoryInfoMessage);
        referralsList.setLayoutManager(new LinearLayoutManager(this));
        // 4 dp converted to pixels by FlyyHelper.dpToPx for this display.
        referralsList.addItemDecoration(new UniformSpacingDecoration(FlyyHelper.dpToPx(this, 4)));
        findViewById(R.id.referrals_back).setOnClickListener(new ViewActionListener(this, 19));
        findViewById(R.id.referrals_share).setOnClickListener(new ClickActionListener(this, 11));
        // What the share button sends: the user's share message (code and link) from GET get_share_data.
        ApiClient.getClient(this, null, null, false).create(FlyyApi.class).getShareData(null).enqueue(new Callback<FlyyReferralFigure>() {
            @Override
            public void onResponse(Call<FlyyReferralFigure> call, Response<FlyyReferralFigure> response) {
                FlyyReferralFigure figure = response.body();
                if (figure != null && figure.getReferralData() != null) {
                    shareContent = figure.getReferralData().getShareMessage();
                }
            }

            // A failed share-data request is ignored; shareContent just stays null.
            @Override
            public void onFailure(Call<FlyyReferralFigure> call, Throwable t) {
            }
        });
        // Only page 1 is requested; this screen loads no further pages.
        ApiClient.getClient(this, null, null, false).create(FlyyApi.class).getReferralHistory(1).enqueue(new Callback<FlyyReferralHistory>() {
            @Override
            public void onResponse(Call<FlyyReferralHistory> call, Response<FlyyReferralHistory> response) {
                FlyyReferralHistory history = response.body();
                // A missing body, success false, or a null or empty list all end on the empty
                // text, which shows the server's message when there is one. Example: success with
                // an empty list and message "No referrals yet" shows that message.
                if (history == null || !history.isSuccess() || history.getReferralHistory() == null
                        || history.getReferralHistory().isEmpty()) {
                    emptyText.setText(history != null && history.getMessage() != null ? history.getMessage() : "Something went wrong. Please try again.");
                    return;
                }
                // The empty text is hidden only when there are rows to show.
                emptyText.setVisibility(View.GONE);
                FlyyMultiTypeAdapter adapter = new FlyyMultiTypeAdapter(2);
                adapter.context = FlyyReferralsActivity.this;
                adapter.items = history.getReferralHistory();
                referralsList.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<FlyyReferralHistory> call, Throwable t) {
                // A network failure keeps the empty text in view with the generic message.
                emptyText.setText("Something went wrong. Please try again.");
            }
        });
    }

    /** A label the app set ("null" when it was not sent) shows; none stays hidden. */
    private void showLabel(int id, String label) {
        // Example: null or "null" leaves the view as the layout set it.
        if (label != null && !label.equals("null")) {
            TextView view = findViewById(id);
            view.setText(label);
            view.setVisibility(View.VISIBLE);
        }
    }
}
