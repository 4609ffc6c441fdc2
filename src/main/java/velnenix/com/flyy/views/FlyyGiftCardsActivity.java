package velnenix.com.flyy.views;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import velnenix.com.flyy.R;

/** Gift cards screen. A message to giftCardHandler carries the coins an order used (what). */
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_gift_cards);
        countdownText = findViewById(R.id.gift_cards_countdown);
        balanceText = findViewById(R.id.gift_cards_balance);
        giftCardsList = findViewById(R.id.gift_cards_list);
        context = this;
        giftCardHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                tokensUsed += msg.what;
                balanceText.setText("Coins used: " + tokensUsed);
            }
        };
    }

    @Override
    protected void onDestroy() {
        giftCardHandler = null;
        super.onDestroy();
    }
}
