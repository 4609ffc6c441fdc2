package velnenix.com.flyy.views;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import velnenix.com.flyy.R;

/** Wallet screen; handler takes 231 to refresh the wallet. */
public class FlyyWalletActivity extends FlyyBaseActivity {
    public static Handler handler;
    public FlyyWalletActivity activity;
    public TextView balanceText;
    public RecyclerView walletList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_wallet);
        activity = this;
        balanceText = findViewById(R.id.wallet_balance);
        walletList = findViewById(R.id.wallet_list);
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 231) {
                    refreshWallet();
                }
            }
        };
    }

    /** Redraws the wallet list from its adapter's current data. */
    public void refreshWallet() {
        if (walletList.getAdapter() != null) {
            walletList.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        handler = null;
        super.onDestroy();
    }
}
