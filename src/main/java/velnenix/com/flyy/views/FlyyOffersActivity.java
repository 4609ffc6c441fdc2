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
import velnenix.com.flyy.model.FlyyOffers;

/** Offers screen. handler takes 120 (app info refreshed) and 19089 (obj = the check-in offer). */
public class FlyyOffersActivity extends FlyyBaseActivity {
    public static Handler handler;
    public Context context;
    /** The check-in offer the app info carries, if any. */
    public FlyyOffers checkinOffer;
    public RecyclerView offersList;
    public TextView checkinText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_offers);
        offersList = findViewById(R.id.offers_list);
        checkinText = findViewById(R.id.offers_checkin_text);
        context = this;
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 19089 && msg.obj instanceof FlyyOffers) {
                    checkinOffer = (FlyyOffers) msg.obj;
                    checkinText.setText(checkinOffer.getTitle());
                } else if (msg.what == 120 && offersList.getAdapter() != null) {
                    offersList.getAdapter().notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        handler = null;
        super.onDestroy();
    }
}
