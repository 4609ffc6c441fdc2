package velnenix.com.flyy.views;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.holder.ClickActionListener;
import app.holder.TransactionAdapter;
import java.util.ArrayList;
import java.util.List;
import velnenix.com.flyy.R;
import velnenix.com.flyy.model.FlyyWalletData;

/**
 * Transactions of one wallet. Started with "flyy_specific_wallet_data" (the wallet, may be absent)
 * and "flyy_show_last_bought_gift_card" (open the newest gift-card row's details once it is bound).
 * The redeem button goes to ClickActionListener kind 7.
 */
public class FlyyAllTransactionActivity extends FlyyBaseActivity {
    public Context context;
    public FlyyWalletData walletData;
    public boolean showLastBoughtGiftCard;
    public List transactions = new ArrayList();
    public TextView titleText;
    public TextView redeemButton;
    public RecyclerView transactionList;
    public TransactionAdapter adapter;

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
        transactionList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TransactionAdapter(this, transactions, transactions.size(), showLastBoughtGiftCard, walletData);
        transactionList.setAdapter(adapter);
    }
}
