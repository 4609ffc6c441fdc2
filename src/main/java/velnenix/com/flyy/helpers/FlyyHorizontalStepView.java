/*
 * Stacks a drawn step indicator above a RelativeLayout holding one label column per step, and
 * rebuilds those columns each time the indicator finishes drawing. The indicator works out each
 * step's horizontal centre during its draw, then calls onDrawIndicator, which reads those centres
 * and centres a column on each. steps, completingPosition and the text settings are public fields
 * read only in that callback, so a change shows after the indicator's next draw. The indicator
 * keeps its own stepCount and completingPosition, so both views need matching values for labels
 * and icons to line up.
 */
package velnenix.com.flyy.helpers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.garririx.ui.OnStepClickListener;

/**
 * A row of steps (for example the days of a check-in streak): the indicator draws the icons and
 * lines, and under it each step's label and small icon are placed at the step's centre. Steps up
 * to completingPosition use completedTextColor in bold, the rest unCompletedTextColor.
 */
public class FlyyHorizontalStepView extends LinearLayout implements FlyyHorizontalStepsViewIndicator.OnDrawIndicatorListener {

    public final FlyyHorizontalStepsViewIndicator stepsViewIndicator;
    public final RelativeLayout textContainer;
    /**
     * Raw list whose elements are cast to FlyyStepBean in onDrawIndicator, so any other element
     * type throws ClassCastException there.
     */
    public List steps = new ArrayList();
    /**
     * Index of the last completed step: with 2, labels 0, 1 and 2 get the completed style, and -1
     * gives it to none.
     */
    public int completingPosition;
    public int textSize = 14;
    public int completedTextColor = Color.BLACK;
    public int unCompletedTextColor = Color.GRAY;

    public FlyyHorizontalStepView(Context context) {
        this(context, null);
    }

    public FlyyHorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        stepsViewIndicator = new FlyyHorizontalStepsViewIndicator(context);
        // Registered here so every later indicator draw rebuilds the labels.
        stepsViewIndicator.setOnDrawListener(this);
        addView(stepsViewIndicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textContainer = new RelativeLayout(context);
        addView(textContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Taps on a step's icon reach the listener with the step index and its rectangle. */
    public void setOnStepsViewClickListener(OnStepClickListener listener) {
        stepsViewIndicator.setOnStepClickListener(listener);
    }

    @Override
    public void onDrawIndicator() {
        // Cleared first because this runs on every indicator draw; without it the columns would
        // pile up.
        textContainer.removeAllViews();
        List<Float> centers = stepsViewIndicator.getCircleCenterPointPositionList();
        // No centres exist before the indicator has a width or while its stepCount is 0, so the
        // container is left empty.
        if (steps == null || centers.isEmpty()) {
            return;
        }
        // UNSPECIFIED lets each column report its natural width, which the centring below needs
        // before any layout pass.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Bounded by both lists, so steps without a centre and centres without a step are skipped.
        for (int i = 0; i < steps.size() && i < centers.size(); i++) {
            FlyyStepBean step = (FlyyStepBean) steps.get(i);
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(VERTICAL);
            column.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
            TextView label = new TextView(getContext());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            label.setText(step.name);
            if (i <= completingPosition) {
                label.setTypeface(null, Typeface.BOLD);
                label.setTextColor(completedTextColor);
            } else {
                label.setTextColor(unCompletedTextColor);
            }
            column.addView(label);
            if (step.icon != null) {
                ImageView icon = new ImageView(getContext());
                // The icon is a square of 14 dp, converted to pixels.
                int size = FlyyHelper.dpToPx(14);
                icon.setImageDrawable(step.icon);
                column.addView(icon, new LayoutParams(size, size));
            }
            column.measure(spec, spec);
            // Each column sits at the container's left edge, and setX shifts it left by half its
            // width: a centre of 150 px and a measured width of 60 px give x = 120.
            column.setX(centers.get(i) - column.getMeasuredWidth() / 2f);
            textContainer.addView(column, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
