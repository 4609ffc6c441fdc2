package velnenix.com.flyy.views;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.listeners.StepsViewClickListener;
import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.helpers.FlyyHorizontalStepView;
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
    /** The offer's currency icon once loaded (OfferImageTarget), drawn under the rewarded days. */
    public BitmapDrawable offerDrawable;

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

    /**
     * Shows the offer's check-in days on stepView: days up to the streak are done, and rewarded days
     * carry icon. A tap on a day does nothing, since this is the check-in page.
     */
    public static void bindStepsView(FlyyCheckinActivity activity, FlyyHorizontalStepView stepView, FlyyOffers offers, Drawable icon) {
        stepView.setOnStepsViewClickListener(new StepsViewClickListener(true, activity, stepView, offers));
        stepView.steps = FlyyHelper.buildCheckInSteps(activity, offers, icon);
        stepView.completingPosition = offers.getStreak() - 1;
        stepView.stepsViewIndicator.steps = stepView.steps;
        stepView.stepsViewIndicator.stepCount = stepView.steps.size();
        stepView.stepsViewIndicator.completingPosition = offers.getStreak() - 1;
        stepView.stepsViewIndicator.requestLayout();
    }
}
