/*
 * Builds the gift cards screen. onCreate binds the views and installs a main-looper handler that
 * adds each message's what to a running coin total. It then shows the passed wallet's formatted
 * balance, reloads the wallet, and starts the gift-card request whose callback fills the list. The
 * static giftCardHandler is set only between onCreate and onDestroy, so anything posting to it
 * must allow for null.
 */
package velnenix.com.flyy.views;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.callbacks2.MultiTypeCallback;
import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import java.util.List;
import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;

/**
 * Gift cards screen: GET v1/gift_cards, listed by MultiTypeCallback 20 (buy buttons through
 * app.holder.MultiTypeAdapter 1). A message to giftCardHandler carries the coins an order used (what).
 */
public class FlyyGiftCardsActivity extends FlyyBaseActivity {
    public static Handler giftCardHandler;
    public Context context;
    public int countdownTotal;
    public String countdownFormat;
    /** Coins spent on gift cards ordered while this screen is open. */
    public int tokensUsed;
    public TextView countdownText;
    public TextView balanceText;
    public RecyclerView giftCardsList;
    /** Shown while the gift cards load. */
    public View progressBar;
    public View loadingText;
    /** Shown when the request fails. */
    public View errorText;
    /** Shown when there are no gift cards. */
    public View emptyText;
    /** The wallet whose balance pays for the cards ("wallet_data" extra, may be null). */
    public velnenix.com.flyy.model.FlyyWalletData walletData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_gift_cards);
        countdownText = findViewById(R.id.gift_cards_countdown);
        balanceText = findViewById(R.id.gift_cards_balance);
        giftCardsList = findViewById(R.id.gift_cards_list);
        progressBar = findViewById(R.id.gift_cards_progress);
        loadingText = findViewById(R.id.gift_cards_loading);
        errorText = findViewById(R.id.gift_cards_error);
        emptyText = findViewById(R.id.gift_cards_empty);
        context = this;
        // Bound to the main looper, so handleMessage runs on the UI thread and may write
        // balanceText whatever thread posts. Example: messages with what 50 then 30 leave
        // tokensUsed at 80 and the text "Coins used: 80", replacing the balance line.
        giftCardHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                tokensUsed += msg.what;
                balanceText.setText("Coins used: " + tokensUsed);
            }
        };
        // The key read here is flyy_specific_wallet_data; without it the balance text keeps the
        // layout's value.
        walletData = getIntent().getParcelableExtra("flyy_specific_wallet_data");
        if (walletData != null) {
            balanceText.setText("Balance: " + FlyyHelper.formatBalance(walletData.getBalance(), walletData.getRewardType()));
        }
        // Set before the request so the list can lay out whatever adapter the reply attaches.
        giftCardsList.setLayoutManager(new LinearLayoutManager(this));
        // Passes null as the second argument, where the rewards screen passes its J0 handler.
        FlyyWalletActivity.loadWallet(this, null);
        // Enqueued last, once every view the reply may touch is bound.
        ApiClient.getClient(this, null, null, false).create(FlyyApi.class).getGiftCards().enqueue(new MultiTypeCallback(this, 20));
    }

    @Override
    protected void onDestroy() {
        // Cleared so messages sent after the screen closes find no handler rather than this
        // destroyed activity's views.
        giftCardHandler = null;
        super.onDestroy();
    }
}
