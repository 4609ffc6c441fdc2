/*
 * Click handler that routes a tap to one of four actions chosen by type, casting its untyped
 * target and argument to what that action needs. A mismatched pair only shows up at click time, as
 * a ClassCastException.
 */
package moengage.inapp.nudge;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import binding.SectionBinding;

import com.moengage.inapp.internal.engine.builder.nudges.ImageNudgeBuilder;
import com.moengage.inapp.internal.engine.builder.nudges.VideoNudgeBuilder;

import androidx.appcompat.app.AlertDialog;

import expand.ExpandableSection;

public final class NudgeClickListener implements View.OnClickListener {
    /**
     * 0: ImageNudgeBuilder with FrameLayout; 1: VideoNudgeBuilder with FrameLayout; 2:
     * ExpandableSection with SectionBinding; any other: AlertDialog with a Context that is an
     * Activity.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public NudgeClickListener(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        Object argument = this.argument;
        switch (type) {
            case 0:
                ImageNudgeBuilder.K((ImageNudgeBuilder) target, (FrameLayout) argument, view);
                return;
            case 1:
                VideoNudgeBuilder.i0((VideoNudgeBuilder) target, (FrameLayout) argument, view);
                return;
            case 2:
                {
                    ExpandableSection section = (ExpandableSection) target;
                    SectionBinding binding = (SectionBinding) argument;
                    // Hide the content while expanded, show it otherwise, then flip the state
                    binding.content.setVisibility(section.expanded ? 8 : 0);
                    int icon = section.expanded ? 2131230997 : 2131231001;
                    binding.toggleIcon.setImageResource(icon);
                    // The flip comes last, so the visibility and the icon above are both chosen
                    // from the state before the click.
                    section.expanded ^= true;
                    return;
                }
            // The dialog is dismissed before its activity finishes; a Context that is not an
            // Activity fails the cast after the dismissal.
            default:
                ((AlertDialog) target).dismiss();
                ((Activity) ((Context) argument)).finish();
                return;
        }
    }


}
