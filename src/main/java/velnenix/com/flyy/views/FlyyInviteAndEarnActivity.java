package velnenix.com.flyy.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import velnenix.com.flyy.R;
import velnenix.com.flyy.model.FlyyOffers;

/** Invite and earn screen for one referral offer ("flyy_offer_id" extra, 0 when absent). */
public class FlyyInviteAndEarnActivity extends FlyyBaseActivity {
    public Context context;
    public Context shareContext;
    public int offerId;
    public List<FlyyOffers> offers = new ArrayList<>();
    public TextView titleText;
    public RecyclerView offersList;
    public Button shareButton;
    /** Shown when the offer's details can't be loaded. */
    public View errorLayout;
    /** The offer whose details were loaded. */
    public FlyyOffers offer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_invite_and_earn);
        titleText = findViewById(R.id.invite_title);
        offersList = findViewById(R.id.invite_offers_list);
        shareButton = findViewById(R.id.invite_share_button);
        errorLayout = findViewById(R.id.invite_error_layout);
        context = this;
        shareContext = this;
        offerId = getIntent().getIntExtra("flyy_offer_id", 0);
    }

    /** Shows a loaded offer: it becomes the screen's offer and its title the screen title. */
    public void bindOffer(FlyyOffers offer) {
        this.offer = offer;
        titleText.setText(offer.getTitle());
    }

    /** Shares the invite text through the system share sheet. */
    public void shareVia(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        shareContext.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
