package velnenix.com.flyy.views;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import velnenix.com.flyy.R;

/** Rewards screen: the wallets list and the user's rewards. J0 takes 1242 when a reward leaves the list. */
public class FlyyRewardsActivity extends FlyyBaseActivity {
    public static Handler J0;
    public Context context;
    public int page = 1;
    public int totalCount;
    public int visibleItemCount;
    public int totalItemCount;
    public RecyclerView walletList;
    public RecyclerView rewardsList;
    public ProgressBar progressBar;
    public TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_rewards);
        walletList = findViewById(R.id.rewards_wallet_list);
        rewardsList = findViewById(R.id.rewards_list);
        progressBar = findViewById(R.id.rewards_progress);
        emptyView = findViewById(R.id.empty_view);
        context = this;
        J0 = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1242 && (rewardsList.getAdapter() == null || rewardsList.getAdapter().getItemCount() == 0)) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        J0 = null;
        super.onDestroy();
    }
}
