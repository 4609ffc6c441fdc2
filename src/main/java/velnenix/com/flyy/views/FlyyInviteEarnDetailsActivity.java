package velnenix.com.flyy.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import velnenix.com.flyy.R;

/** Details of one invite offer ("flyy_offer_id" extra, 0 when absent). */
public class FlyyInviteEarnDetailsActivity extends FlyyBaseActivity {
    public Context context;
    public int offerId;
    public TextView titleText;
    public TextView descriptionText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_invite_earn_details);
        titleText = findViewById(R.id.invite_details_title);
        descriptionText = findViewById(R.id.invite_details_description);
        context = this;
        offerId = getIntent().getIntExtra("flyy_offer_id", 0);
    }
}
