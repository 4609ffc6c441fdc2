package velnenix.com.flyy.views;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import velnenix.com.flyy.R;
import velnenix.com.flyy.model.FlyyOffers;

/** Check-in screen for one check-in offer ("flyy_offer_data" extra, may be null). */
public class FlyyCheckinActivity extends FlyyBaseActivity {
    public static Handler handler;
    public FlyyCheckinActivity activity;
    public FlyyOffers checkin;
    public LinearLayout contentLayout;
    public TextView titleText;
    public TextView statusText;
    public Button actionButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_checkin);
        activity = this;
        contentLayout = findViewById(R.id.checkin_content_layout);
        titleText = findViewById(R.id.checkin_title);
        statusText = findViewById(R.id.checkin_status);
        actionButton = findViewById(R.id.checkin_action_button);
        checkin = getIntent().getParcelableExtra("flyy_offer_data");
        if (checkin != null) {
            titleText.setText(checkin.getTitle());
        }
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onDestroy() {
        handler = null;
        super.onDestroy();
    }
}
