/*
 * Draws one icon per step, with horizontal bars between neighbours, and keeps the geometry it drew
 * in public lists: each step's centre x and a square rectangle around its icon. That geometry
 * comes from the width alone. It is recomputed in onSizeChanged and again at the start of every
 * onDraw, so the lists always match the latest draw. After drawing, the draw listener is called so
 * the step view can place labels under the icons. Callers set stepCount and completingPosition
 * directly; only the icon and colour setters invalidate.
 */
package velnenix.com.flyy.helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.garririx.ui.OnStepClickListener;

/**
 * The drawn part of a FlyyHorizontalStepView: one icon per step, joined by lines. Steps up to
 * completingPosition use the complete icon and line colour, the step after it the attention icon,
 * and the rest the default icon. stepRects and stepClickListener are read by ViewTouchListener
 * kind 0, which sends a tap inside a step's rectangle to the listener once it is set as this
 * view's touch listener.
 */
public class FlyyHorizontalStepsViewIndicator extends View {

    /** Called after each draw, so the step view can place its labels under the icons. */
    public interface OnDrawIndicatorListener {
        void onDrawIndicator();
    }

    public List steps = new ArrayList();
    /**
     * Number of icons; 0 makes computeCenters leave both lists empty, so nothing is drawn.
     */
    public int stepCount;
    /**
     * With 2, bars 0 and 1 and icons 0 to 2 use the completed style, icon 3 uses the attention
     * icon and the rest use the default icon.
     */
    public int completingPosition;
    /**
     * Centre x of each step in pixels from the left edge, rebuilt by computeCenters;
     * getCircleCenterPointPositionList hands out this same list.
     */
    public final List<Float> circleCenters = new ArrayList<>();
    /**
     * One rectangle per step in view coordinates, in the same order as circleCenters.
     */
    public final List<Rect> stepRects = new ArrayList<>();
    public OnStepClickListener stepClickListener;
    public OnDrawIndicatorListener drawListener;

    public Drawable completeIcon;
    public Drawable defaultIcon;
    public Drawable attentionIcon;
    public int completedLineColor = Color.WHITE;
    public int unCompletedLineColor = Color.LTGRAY;

    public final Paint completedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint unCompletedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both sizes are converted from dp once, at construction.
     */
    public final int circleRadius = FlyyHelper.dpToPx(12);
    public final int lineHeight = FlyyHelper.dpToPx(2);

    public FlyyHorizontalStepsViewIndicator(Context context) {
        this(context, null);
    }

    public FlyyHorizontalStepsViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        completedPaint.setStyle(Paint.Style.FILL);
        unCompletedPaint.setStyle(Paint.Style.FILL);
        setOnTouchListener(new app.garririx.ui.ViewTouchListener(this, 0));
    }

    public void setOnStepClickListener(OnStepClickListener listener) {
        this.stepClickListener = listener;
    }

    public void setOnDrawListener(OnDrawIndicatorListener listener) {
        this.drawListener = listener;
    }

    public List<Float> getCircleCenterPointPositionList() {
        return circleCenters;
    }

    public void setCompletedLineColor(int color) {
        this.completedLineColor = color;
        invalidate();
    }

    public void setUnCompletedLineColor(int color) {
        this.unCompletedLineColor = color;
        invalidate();
    }

    public void setCompleteIcon(Drawable icon) {
        this.completeIcon = icon;
        invalidate();
    }

    public void setDefaultIcon(Drawable icon) {
        this.defaultIcon = icon;
        invalidate();
    }

    public void setAttentionIcon(Drawable icon) {
        this.attentionIcon = icon;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit the view asks for four radii per step, so 5 steps at a 36 px radius
        // give 720 px; otherwise it takes the given size under both EXACTLY and AT_MOST.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? stepCount * circleRadius * 4 : MeasureSpec.getSize(widthMeasureSpec);
        // Height is one icon diameter plus the vertical padding.
        setMeasuredDimension(width, circleRadius * 2 + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computeCenters(w);
    }

    /** Each step gets an equal share of the width, with its icon at the share's centre. */
    public void computeCenters(int width) {
        circleCenters.clear();
        stepRects.clear();
        if (stepCount <= 0) {
            return;
        }
        // For a width of 700 and 5 steps, share is 140 and the centres fall at 70, 210, 350, 490
        // and 630.
        float share = width / (float) stepCount;
        int top = getPaddingTop();
        for (int i = 0; i < stepCount; i++) {
            float center = share * i + share / 2;
            circleCenters.add(center);
            // The rectangle is one diameter square: centre 70 with a 36 px radius gives left 34
            // and right 106, truncated to whole pixels.
            stepRects.add(new Rect((int) (center - circleRadius), top, (int) (center + circleRadius), top + circleRadius * 2));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Recomputed here as well, so a new stepCount takes effect without a size change.
        computeCenters(getWidth());
        completedPaint.setColor(completedLineColor);
        unCompletedPaint.setColor(unCompletedLineColor);
        float centerY = getPaddingTop() + circleRadius;
        // n icons need n - 1 bars, each running from the right edge of icon i to the left edge of
        // icon i + 1.
        for (int i = 0; i < circleCenters.size() - 1; i++) {
            float left = circleCenters.get(i) + circleRadius;
            float right = circleCenters.get(i + 1) - circleRadius;
            Paint paint = i < completingPosition ? completedPaint : unCompletedPaint;
            canvas.drawRect(left, centerY - lineHeight / 2f, right, centerY + lineHeight / 2f, paint);
        }
        for (int i = 0; i < stepRects.size(); i++) {
            Drawable icon = i <= completingPosition ? completeIcon
                    : (i == completingPosition + 1 ? attentionIcon : defaultIcon);
            // A null icon leaves that step blank but keeps its rectangle.
            if (icon != null) {
                icon.setBounds(stepRects.get(i));
                icon.draw(canvas);
            }
        }
        // Called last, so the listener reads the centres from this draw.
        if (drawListener != null) {
            drawListener.onDrawIndicator();
        }
    }
}
