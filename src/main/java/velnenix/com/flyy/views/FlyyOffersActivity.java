/*
 * Lists the live offers stored in the app info as cards and keeps them current. onCreate adds
 * spacing, creates the adapter, fills its payload through showOffers and only then attaches it.
 * Afterwards the static handler acts on two messages. 120 rereads the stored app info and redraws
 * the list. 19089 takes a check-in offer and shows its title. The handler exists only from
 * onCreate until onDestroy.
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
import app.garririx.ui.EdgeSpacingDecoration;
import app.holder.ClickActionListener;
import app.holder.FlyyListAdapter;
import java.util.ArrayList;
import java.util.List;
import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyAppInfoData;
import velnenix.com.flyy.model.FlyyOffers;

/**
 * Offers screen: the live offers of the stored app info as cards (FlyyListAdapter's offers type,
 * one holder a kind of offer). handler takes 120 (app info refreshed while it is open: the cards
 * are read again) and 19089 (obj = the check-in offer). "My rewards" opens the
 * rewards screen (ClickActionListener 10).
 */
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
        // On the main looper, so both cases can write views directly.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // A 19089 message whose obj is not a FlyyOffers is ignored, since its what does
                // not match 120 either.
                if (msg.what == 19089 && msg.obj instanceof FlyyOffers) {
                    checkinOffer = (FlyyOffers) msg.obj;
                    checkinText.setText(checkinOffer.getTitle());
                } else if (msg.what == 120 && offersList.getAdapter() != null) {
                    showOffers();
                    offersList.getAdapter().notifyDataSetChanged();
                }
            }
        };
        findViewById(R.id.offers_my_rewards).setOnClickListener(new ClickActionListener(this, false, 10));
        offersList.setLayoutManager(new LinearLayoutManager(this));
        // A gap above each card, and one below the last (EdgeSpacingDecoration).
        EdgeSpacingDecoration spacing = new EdgeSpacingDecoration();
        // Both gaps are given in dp and converted to pixels for this display.
        spacing.topSpacing = FlyyHelper.dpToPx(this, 8);
        spacing.bottomSpacing = FlyyHelper.dpToPx(this, 16);
        offersList.addItemDecoration(spacing);
        // Kind 1 is the offers type; activity is set before showOffers writes payload.
        adapter = new FlyyListAdapter(1);
        adapter.activity = this;
        // Filled before setAdapter, so the first layout already has the cards.
        showOffers();
        offersList.setAdapter(adapter);
    }

    public FlyyListAdapter adapter;

    /** Puts the stored app info's offers in the adapter's list (none before any app info). */
    public void showOffers() {
        FlyyAppInfoData info = FlyyHelper.getAppInfoData(this);
        // Always copies into a new list, so the adapter never holds the app info's own list; a
        // missing app info or offers list gives an empty payload. Example: app info with 3 offers
        // gives a 3-card payload.
        adapter.payload = new ArrayList<>(info != null && info.getOffers() != null ? info.getOffers() : new ArrayList<FlyyOffers>());
    }

    @Override
    protected void onDestroy() {
        // Cleared so late 120 or 19089 messages find no handler instead of this destroyed screen.
        handler = null;
        super.onDestroy();
    }
}
