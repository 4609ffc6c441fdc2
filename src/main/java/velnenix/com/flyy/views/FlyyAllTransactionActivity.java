/*
 * Lists the transactions of one wallet, fetched a page at a time. onCreate reads the wallet and
 * flag, sets up the list with an empty adapter and asks for page 1. loadPage sends the request
 * with the wallet's reward type, and its callback appends the returned rows to transactions. Page
 * 1 replaces the adapter so that it learns the total count from the reply, while later pages only
 * notify it.
 */
package velnenix.com.flyy.views;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.garririx.listeners.ViewActionListener;
import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import app.holder.ClickActionListener;
import app.holder.TransactionAdapter;
import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyTransactionResponse;
import velnenix.com.flyy.model.FlyyWalletData;

/**
 * Transactions of one wallet. Started with "flyy_specific_wallet_data" (the wallet, may be absent)
 * and "flyy_show_last_bought_gift_card" (open the newest gift-card row's details once it is bound).
 * The redeem button goes to ClickActionListener kind 7, the back arrow to ViewActionListener 12. The rows come from GET
 * v1/web_cash_transactions, a page at a time for the wallet's reward type.
 */
public class FlyyAllTransactionActivity extends FlyyBaseActivity {
    public Context context;
    /**
     * May be null when the extra is missing; the title then stays as laid out and requests go out
     * with an empty reward type.
     */
    public FlyyWalletData walletData;
    public boolean showLastBoughtGiftCard;
    /**
     * Raw list of rows shared by every page: each successful reply adds its rows at the end, in
     * the order the replies arrive.
     */
    public List transactions = new ArrayList();
    public TextView titleText;
    public TextView redeemButton;
    public RecyclerView transactionList;
    public TransactionAdapter adapter;
    /**
     * The page last asked for, set before the reply arrives, so it does not prove that page
     * loaded.
     */
    public int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_all_transaction);
        context = this;
        walletData = getIntent().getParcelableExtra("flyy_specific_wallet_data");
        showLastBoughtGiftCard = getIntent().getBooleanExtra("flyy_show_last_bought_gift_card", false);
        titleText = findViewById(R.id.all_transaction_title);
        redeemButton = findViewById(R.id.all_transaction_redeem);
        transactionList = findViewById(R.id.all_transaction_list);
        if (walletData != null && walletData.getRewardType() != null) {
            titleText.setText(walletData.getRewardType());
        }
        redeemButton.setOnClickListener(new ClickActionListener(this, false, 7));
        findViewById(R.id.all_transaction_back).setOnClickListener(new ViewActionListener(this, 12));
        transactionList.setLayoutManager(new LinearLayoutManager(this));
        // A placeholder with no rows and a total of 0, so the list has an adapter before the first
        // reply; page 1 replaces it.
        adapter = new TransactionAdapter(this, transactions, transactions.size(), showLastBoughtGiftCard, walletData);
        transactionList.setAdapter(adapter);
        loadPage(1);
    }

    /** Requests one page; its rows join the list, and the adapter learns the total so it can show the load-more row. */
    public void loadPage(final int page) {
        this.page = page;
        String prizeType = walletData != null ? walletData.getRewardType() : "";
        ApiClient.getClient(this, null, null, false).create(FlyyApi.class).getWebCashTransactions(page, prizeType)
                .enqueue(new Callback<FlyyTransactionResponse>() {
                    @Override
                    public void onResponse(Call<FlyyTransactionResponse> call, Response<FlyyTransactionResponse> response) {
                        FlyyTransactionResponse body = response.body();
                        // A reply is refused if the body is missing, not successful, or has no
                        // transactions list. The server's message is shown when there is a body, a
                        // generic one otherwise, and the rows are left as they were.
                        if (body == null || !body.isSuccess() || body.getTransactions() == null) {
                            FlyyHelper.showMessage(context, body != null ? body.getMessage() : "Something went wrong. Please try again.");
                            return;
                        }
                        transactions.addAll(body.getTransactions());
                        // Page 1 builds a new adapter because the total count is known only from
                        // the reply; for example, a total of 40 with 20 rows loaded tells the
                        // adapter more rows remain. Later pages reuse the adapter and only refresh
                        // it.
                        if (page == 1) {
                            adapter = new TransactionAdapter(FlyyAllTransactionActivity.this, transactions, body.getTotalCount(), showLastBoughtGiftCard, walletData);
                            transactionList.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<FlyyTransactionResponse> call, Throwable t) {
                        // A network or parsing failure shows the generic message and leaves the
                        // rows unchanged, though page already holds the page that failed.
                        FlyyHelper.showMessage(context, "Something went wrong. Please try again.");
                    }
                });
    }
}
