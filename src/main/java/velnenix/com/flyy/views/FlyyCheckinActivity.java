/*
 * Check-in screen. onCreate finds the views, may hide the button by an SDK-wide flag, wires back
 * and check-in to CheckinClickListener, creates the main-thread handler and calls loadCheckin.
 * loadCheckin fetches the check-in details; on success, showCheckin fills the title, streak text
 * and button, then loads the currency icon into OfferImageTarget, which is handed the step view
 * and the offer. bindStepsView is the static step that puts the days on the step view and marks
 * progress from the streak. The static handler exists only from onCreate to onDestroy.
 */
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
import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import app.garririx.ui2.CheckinClickListener;
import app.holder.OfferImageTarget;
import app.listeners.StepsViewClickListener;
import app.rewards.sdk.RewardsManager;
import com.bumptech.glide.Glide;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.helpers.FlyyHorizontalStepView;
import velnenix.com.flyy.model.FlyyCheckInDetailsData;
import velnenix.com.flyy.model.FlyyOffers;

/** Check-in screen for one check-in offer ("flyy_offer_data" extra, may be null). */
public class FlyyCheckinActivity extends FlyyBaseActivity {
    /**
     * Static and bound to the main looper; it is null before onCreate and after onDestroy, so
     * anything posting to it must check first.
     */
    public static Handler handler;
    public FlyyCheckinActivity activity;
    /**
     * Starts as the intent's offer, possibly null, and is replaced by the server's offer once
     * loadCheckin succeeds.
     */
    public FlyyOffers checkin;
    public LinearLayout contentLayout;
    public TextView titleText;
    public TextView statusText;
    public Button actionButton;
    /** The offer's currency icon once loaded (OfferImageTarget), drawn under the rewarded days. */
    public BitmapDrawable offerDrawable;
    public FlyyHorizontalStepView stepView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_checkin);
        activity = this;
        contentLayout = findViewById(R.id.checkin_content_layout);
        titleText = findViewById(R.id.checkin_title);
        statusText = findViewById(R.id.checkin_status);
        actionButton = findViewById(R.id.checkin_action_button);
        stepView = findViewById(R.id.checkin_steps);
        checkin = getIntent().getParcelableExtra("flyy_offer_data");
        // Boolean.TRUE.equals treats a null flag as false, so the button stays visible unless the
        // flag is set to true.
        if (Boolean.TRUE.equals(RewardsManager.hideCheckinButton)) {
            actionButton.setVisibility(View.GONE);
        }
        // Back closes the page; the button sends the "detail_checkin_clicked" UI event, then checks in.
        findViewById(R.id.checkin_back).setOnClickListener(new CheckinClickListener(this, 0));
        actionButton.setOnClickListener(new CheckinClickListener(this, 1));
        handler = new Handler(Looper.getMainLooper());
        loadCheckin();
    }

    /** Asks the server for the check-in offer (streak, days, today's state) and shows it. */
    public void loadCheckin() {
        ApiClient.createRetrofit(activity, null, null, false).create(FlyyApi.class).getCheckinDetails()
                .enqueue(new Callback<FlyyCheckInDetailsData>() {
                    @Override
                    public void onResponse(Call<FlyyCheckInDetailsData> call, Response<FlyyCheckInDetailsData> response) {
                        FlyyCheckInDetailsData data = response.body();
                        // A missing body, an unsuccessful reply or a missing offer shows the
                        // generic error in the status text and leaves the rest of the screen
                        // untouched.
                        if (data == null || !data.isSuccess() || data.getFlyyOffers() == null) {
                            statusText.setText(R.string.something_went_wrong);
                            return;
                        }
                        showCheckin(data.getFlyyOffers());
                    }

                    @Override
                    public void onFailure(Call<FlyyCheckInDetailsData> call, Throwable t) {
                        statusText.setText(R.string.something_went_wrong);
                    }
                });
    }

    /** The offer's title, the streak of days and today's state; the days on the step view. */
    public void showCheckin(FlyyOffers offer) {
        checkin = offer;
        titleText.setText(offer.getTitle());
        // No milestones counts as 0 days; for example, a streak of 3 with 7 milestones fills the
        // streak string with 3, 7 and the description.
        int days = offer.getMilestones() == null ? 0 : offer.getMilestones().size();
        statusText.setText(getString(R.string.s9_checkin_streak, offer.getStreak(), days, offer.getDescription()));
        // If already checked in, the label is the custom checked-in message when custom text is
        // enabled, otherwise "Checked In". If not, it is the offer's button text when that is
        // non-empty, else the default string.
        actionButton.setText(offer.isCheckedIn() ? (FlyyHelper.isCustomTextEnabled(activity) ? RewardsManager.checkedInMessage : "Checked In")
                : offer.getButtonText() != null && !offer.getButtonText().isEmpty() ? offer.getButtonText() : getString(R.string.s9_checkin_button));
        // Disabled once checked in, so a tap does nothing after that.
        actionButton.setEnabled(!offer.isCheckedIn());
        // The icon is fetched as a bitmap, and the activity, step view and offer go with it to
        // OfferImageTarget with kind 2.
        Glide.with(activity).asBitmap().load(offer.getCurrencyIconUrl())
                .into(new OfferImageTarget(activity, stepView, offer, activity, 2));
    }

    /** The message of a refused request's JSON body, or fallback. */
    public static String errorMessage(Response<?> response, String fallback) {
        // If errorBody() is null or its text is not JSON, the exception lands in the catch and
        // fallback is returned. A body of {"message":"x"} gives "x", and {} gives fallback.
        try {
            return new org.json.JSONObject(response.errorBody().string()).optString("message", fallback);
        } catch (Exception e) {
            return fallback;
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared before the superclass teardown, so the static field no longer holds a handler
        // once this screen is gone.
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
        // Index of the last finished day: a streak of 3 gives 2, the third day, and a streak of 0
        // gives -1, before the first day.
        stepView.completingPosition = offers.getStreak() - 1;
        // The indicator keeps its own steps, count and position fields, which are set here to the
        // same values as the outer view.
        stepView.stepsViewIndicator.steps = stepView.steps;
        stepView.stepsViewIndicator.stepCount = stepView.steps.size();
        stepView.stepsViewIndicator.completingPosition = offers.getStreak() - 1;
        // requestLayout asks for a new layout pass, so the indicator is measured again with the
        // new step count.
        stepView.stepsViewIndicator.requestLayout();
    }
}
