/*
 * One listener serves each step view. A tap on any step of a check-in offer's horizontal step view
 * opens the check-in screen for that offer, unless the view already sits on that screen.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;

import app.garririx.ui.OnStepClickListener;
import velnenix.com.flyy.helpers.FlyyHorizontalStepView;
import velnenix.com.flyy.model.FlyyOffers;
import velnenix.com.flyy.views.FlyyCheckinActivity;

/**
 * Taps on a check-in step. Outside the check-in page (onCheckinPage false: the offers list and the
 * home widget) a tap opens FlyyCheckinActivity with the offer; on the page itself it does nothing.
 * owner is the step view's host (for example the FlyyListAdapter).
 */
public final class StepsViewClickListener implements OnStepClickListener {
    public final boolean onCheckinPage;
    public final Object owner;
    public final FlyyHorizontalStepView stepView;
    public final FlyyOffers offer;

    public StepsViewClickListener(boolean onCheckinPage, Object owner, FlyyHorizontalStepView stepView, FlyyOffers offer) {
        this.onCheckinPage = onCheckinPage;
        this.owner = owner;
        this.stepView = stepView;
        this.offer = offer;
    }

    @Override
    public void onStepClicked(int step, Rect imageRect) {
        if (onCheckinPage) {
            return;
        }
        // The step view's own context starts the screen, so owner is not needed for this.
        Context context = stepView.getContext();
        Intent intent = new Intent(context, FlyyCheckinActivity.class);
        // The offer travels under "flyy_offer_data", the key FlyyCheckinActivity has to read it
        // from.
        intent.putExtra("flyy_offer_data", offer);
        context.startActivity(intent);
    }
}
