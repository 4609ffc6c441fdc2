/*
 * Builds a check-in panel from the view_flyy_checkin layout and fills a horizontal step indicator
 * with one step per check-in day. The constructor inflates the layout, applies FlyyHelper's shared
 * typefaces, starts an asynchronous check-in details request whose callback is given this view,
 * and then reads five colours from XML attributes into final fields. The static bindOffers takes
 * such a view, a step view and the fetched offers. It sizes the step view to the step count, sets
 * the completing position from the streak, and installs the lock and unlock icons. bindOffers
 * reads iconColor and lineColor, so it needs a fully constructed view.
 */
package velnenix.com.flyy.customview;

import app.rewards.sdk.AttrIds;

import app.callbacks2.MultiTypeCallback;

import app.listeners.StepsViewClickListener;

import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import retrofit2.Call;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHorizontalStepView;
import velnenix.com.flyy.helpers.FlyyHorizontalStepsViewIndicator;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyOffers;

public class FlyyCheckInView extends LinearLayout {

    /**
     * Kept so the static bindOffers can reach resources and drawables through the view it is
     * given.
     */
    public final Context context;
    public BitmapDrawable backgroundDrawable;
    public final View contentView;
    public final int baseColor;
    public final int completedColor;
    public final int uncompletedColor;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView captionView;
    public final LinearLayout stepsLayout;
    public final ImageView iconView;
    /**
     * bindOffers uses lineColor as the completed step text colour and iconColor as the uncompleted
     * one.
     */
    public final int lineColor;
    public final int iconColor;
    public final FlyyHorizontalStepView stepView;

    public FlyyCheckInView(Context context, @Nullable AttributeSet attrs){
        super(context, attrs);
        this.context = context;
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_flyy_checkin,this);
        titleView = contentView.findViewById(R.id.title_view);
        subtitleView = contentView.findViewById(R.id.subtitle_view);
        captionView = contentView.findViewById(R.id.caption_view);
        stepView = contentView.findViewById(R.id.stepview);
        LinearLayout checkinBlockLayout = contentView.findViewById(R.id.checkin_layout);
        stepsLayout = contentView.findViewById(R.id.steps_layout);
        iconView = contentView.findViewById(R.id.cp_icon);
        subtitleView.setTypeface(FlyyHelper.primaryTypeface);
        captionView.setTypeface(FlyyHelper.primaryTypeface);
        titleView.setTypeface(FlyyHelper.primaryTypeface);
        FlyyHelper.applyStyle(titleView);

        // enqueue returns at once, so the constructor carries on while the request is in flight.
        FlyyApi flyyApiCheckIn = ApiClient.createRetrofit(context,null,null,false).create(FlyyApi.class);
        Call fetchOffers = flyyApiCheckIn.getCheckinDetails();
        fetchOffers.enqueue(new MultiTypeCallback(this, 14));

        // The numbers passed to getColor below are positions in AttrIds.iconAttrIds, not attribute
        // ids. Any attribute missing from the XML falls back to the default given beside it.
        TypedArray arr = context.obtainStyledAttributes(attrs, AttrIds.iconAttrIds, 0, 0);
        baseColor = arr.getColor(0, Color.WHITE);
        completedColor = arr.getColor(4, getResources().getColor(R.color.flyy_default_success));
        uncompletedColor = arr.getColor(2, getResources().getColor(R.color.flyy_default_completed));
        lineColor = arr.getColor(1, getResources().getColor(R.color.flyy_purple));
        iconColor = arr.getColor(3, getResources().getColor(R.color.flyy_purple));

        // Returns the array to the shared pool, so it has to come after the last read.
        arr.recycle();
    }

    public static void bindOffers(FlyyCheckInView flyyCheckInView, FlyyHorizontalStepView flyyHorizontalStepView, FlyyOffers offers, Drawable flyyOfferDrawable) {

        Context context = flyyCheckInView.context;

        // Any exception is caught and printed. A failure partway through keeps the settings made
        // before it and skips the rest.
        try{
            flyyHorizontalStepView.setOnStepsViewClickListener(new StepsViewClickListener(false,flyyCheckInView,flyyHorizontalStepView,offers));

            ArrayList stepsBeanCheckIn = FlyyHelper.buildCheckInSteps(context,offers, flyyOfferDrawable);
            // The width grows linearly with the step count. For example, 7 steps with
            // space_per_step at 60 gives 420 dp, which dpToPx turns into pixels for the layout
            // width.
            int numSteps = stepsBeanCheckIn.size()*context.getResources().getInteger(R.integer.space_per_step);
            int h = FlyyHelper.dpToPx(numSteps);
            flyyHorizontalStepView.getLayoutParams().width = h;
            // mutate gives this drawable its own state, so the colour filter does not tint other
            // users of the same resource.
            Drawable lockStepDrawable = context.getDrawable(R.drawable.flyy_checkin_lock).mutate();
            lockStepDrawable.setColorFilter(Color.parseColor(FlyyHelper.getPrimaryColorHex(context)),PorterDuff.Mode.SRC_ATOP);
            Drawable unlockStepDrawable = context.getDrawable(R.drawable.flyy_checkin_unlocked);
            unlockStepDrawable.setTint(Color.parseColor(FlyyHelper.getPrimaryColorHex(context)));
            int streak = offers.getStreak();
            // Maps the streak onto zero-based step positions. A streak of 3 gives 2, and a streak
            // of 0 gives -1.
            int selectedPosition = streak - 1;
            flyyHorizontalStepView.completingPosition = selectedPosition;
            flyyHorizontalStepView.steps = stepsBeanCheckIn;
            // The indicator gets the same list, count and position as the step view. requestLayout
            // makes it re-measure for the new step count.
            FlyyHorizontalStepsViewIndicator indicator = flyyHorizontalStepView.stepsViewIndicator;
            indicator.steps = stepsBeanCheckIn;
            indicator.stepCount = stepsBeanCheckIn.size();
            indicator.completingPosition = selectedPosition;
            indicator.requestLayout();
            flyyHorizontalStepView.textSize = 12;
            int completedLineColorCheckIn = context.getColor(R.color.flyy_purple);
            flyyHorizontalStepView.stepsViewIndicator.setCompletedLineColor(completedLineColorCheckIn);
            int uncompletedLineColorCheckIn = context.getColor(R.color.flyy_purple);
            flyyHorizontalStepView.stepsViewIndicator.setUnCompletedLineColor(uncompletedLineColorCheckIn);
            flyyHorizontalStepView.unCompletedTextColor = flyyCheckInView.iconColor;
            flyyHorizontalStepView.completedTextColor = flyyCheckInView.lineColor;
            flyyHorizontalStepView.stepsViewIndicator.setCompleteIcon(unlockStepDrawable);
            flyyHorizontalStepView.stepsViewIndicator.setDefaultIcon(lockStepDrawable);
            flyyHorizontalStepView.stepsViewIndicator.setAttentionIcon(unlockStepDrawable);

        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
}
