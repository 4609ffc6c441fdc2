/*
 * Shows the user's wallets as a list of cards and keeps the latest wallet reply in default shared
 * preferences. onCreate sets up the list and navigation, creates the static handler, then calls
 * loadWallet. When the reply is stored, loadWallet posts 231 to that handler, and the screen
 * redraws from storage through refreshWallet. loadWallet is static and takes any Context and a
 * nullable Handler, so other screens can refresh the stored wallet without this screen.
 */
package velnenix.com.flyy.views;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.dispatch2.MessageDispatchHandler;
import app.garririx.listeners.ViewActionListener;
import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import app.garririx.ui2.SpacingItemDecoration;
import app.garririx.ui2.WalletNavigationClickListener;
import app.holder.FlyyListAdapter;
import com.google.gson.Gson;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyWalletData;
import velnenix.com.flyy.model.FlyyWalletModel;

/**
 * Wallet screen: one card per wallet (FlyyListAdapter's wallet type with WalletHolder), loaded from
 * GET v1/web_wallet, which is also kept under "_flyy_sp_wallet_data" for the screens that read it.
 * handler (MessageDispatchHandler 7) takes 231 to show the wallet loaded last. The back arrow
 * (ViewActionListener 22) closes it; Offers and Referrals go to those screens
 * (WalletNavigationClickListener 0 and 1).
 */
public class FlyyWalletActivity extends FlyyBaseActivity {
    /**
     * Static so a reply can reach the live screen; it is cleared in onDestroy so nothing keeps
     * posting to a destroyed screen.
     */
    public static Handler handler;
    public FlyyWalletActivity activity;
    public TextView balanceText;
    public RecyclerView walletList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_wallet);
        // Handed to the adapter in refreshWallet.
        activity = this;
        balanceText = findViewById(R.id.wallet_balance);
        walletList = findViewById(R.id.wallet_list);
        walletList.setLayoutManager(new LinearLayoutManager(this));
        walletList.addItemDecoration(new SpacingItemDecoration(this, 1));
        findViewById(R.id.wallet_back).setOnClickListener(new ViewActionListener(this, 22));
        findViewById(R.id.wallet_nav_offers).setOnClickListener(new WalletNavigationClickListener(this, 0));
        findViewById(R.id.wallet_nav_referrals).setOnClickListener(new WalletNavigationClickListener(this, 1));
        // Created before loadWallet so the reply has a handler to notify.
        handler = new MessageDispatchHandler(this, 7);
        loadWallet(this, handler);
    }

    /** Shows the wallets last loaded ("_flyy_sp_wallet_data"). */
    public void refreshWallet() {
        // If nothing has been stored yet, the list is left unchanged.
        FlyyWalletModel model = FlyyHelper.getWalletModel(this);
        if (model != null && model.getFlyyWalletData() != null) {
            // A new adapter is built on every refresh, so the list always shows exactly the stored
            // wallets.
            FlyyListAdapter adapter = new FlyyListAdapter(2);
            adapter.activity = activity;
            adapter.items = model.getFlyyWalletData();
            walletList.setAdapter(adapter);
        }
    }

    /**
     * GET v1/web_wallet: keeps the reply under "_flyy_sp_wallet_data" (and the balance that pays for
     * gift cards under "_flyy_sp_currency_balance") and sends 231 to the screen's
     * handler (may be null); a refused or failed request shows its message.
     */
    public static void loadWallet(final Context context, final Handler handler) {
        ApiClient.getClient(context, null, null, false).create(FlyyApi.class).getWebWallet().enqueue(new Callback<FlyyWalletModel>() {
            @Override
            public void onResponse(Call<FlyyWalletModel> call, Response<FlyyWalletModel> response) {
                FlyyWalletModel model = response.body();
                // A missing body, a false success flag or a missing wallet list all stop here
                // without touching the stored data.
                if (model == null || !model.isSuccess() || model.getFlyyWalletData() == null) {
                    FlyyHelper.showMessage(context, model != null ? model.getMessage() : "Something went wrong. Please try again.");
                    return;
                }
                // Gift cards are paid from the first wallet that is not cash (cash is redeemed by transfer).
                int currencyBalance = 0;
                // Walks from last to first so the lowest-index non-Cash wallet is assigned last
                // and wins. For example, [Cash 50, Points 120, Coins 30] gives 30, then 120, and
                // Cash keeps 120. If every wallet is Cash, the balance stays 0.
                for (int i = model.getFlyyWalletData().size() - 1; i >= 0; i--) {
                    FlyyWalletData data = model.getFlyyWalletData().get(i);
                    currencyBalance = "Cash".equalsIgnoreCase(data.getRewardType()) ? currencyBalance : data.getBalance();
                }
                // apply() updates the in-memory preferences at once, so a read triggered by
                // message 231 already sees the new data.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString("_flyy_sp_wallet_data", new Gson().toJson(model))
                        .putInt("_flyy_sp_currency_balance", currencyBalance).apply();
                // Callers outside this screen pass null and only get the stored update.
                if (handler != null) {
                    handler.sendEmptyMessage(231);
                }
            }

            @Override
            public void onFailure(Call<FlyyWalletModel> call, Throwable t) {
                FlyyHelper.showMessage(context, "Something went wrong. Please try again.");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cleared before super so later replies stop posting to this screen.
        handler = null;
        super.onDestroy();
    }
}
