/*
 * Receives a bitmap loaded by Glide and hands it, or a placeholder on failure, to the step-view
 * binder of one of three owners chosen by type: 0 for FlyyListAdapter, 1 for FlyyCheckInView, and
 * any other value for FlyyCheckinActivity. On success the bitmap is wrapped in a drawable, stored
 * on the owner and then bound. On failure the placeholder is bound but not stored, so the owner
 * keeps whatever drawable it had before.
 */
package app.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import velnenix.com.flyy.R;
import velnenix.com.flyy.customview.FlyyCheckInView;
import velnenix.com.flyy.helpers.FlyyHorizontalStepView;
import velnenix.com.flyy.model.FlyyOffers;
import velnenix.com.flyy.views.FlyyCheckinActivity;
import velnenix.com.flyy.views.FlyyOffersActivity;

public final class OfferImageTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {

    public final Object owner;

    public final FlyyHorizontalStepView stepView;

    public final FlyyOffers offer;

    public final Context context;

    /**
     * Selects the class that owner is cast to in both callbacks; for type 0, context must also be
     * a FlyyOffersActivity.
     */
    public final int type;

    public OfferImageTarget(Object obj, FlyyHorizontalStepView flyyHorizontalStepView, FlyyOffers flyyOffers, Context context, int i) {
        this.type = i;
        this.owner = obj;
        this.stepView = flyyHorizontalStepView;
        this.offer = flyyOffers;
        this.context = context;
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        int i = this.type;
        Drawable drawable2 = null;
        if (i != 0) {
            if (i != 1) {
                // Failure still binds the steps, using the placeholder drawable, so the step view
                // is drawn either way.
                drawable2 = this.context.getDrawable(R.drawable.flyy_image_place_holder);
                FlyyCheckinActivity.bindStepsView((FlyyCheckinActivity) this.owner, this.stepView, this.offer, drawable2);
                return;
            }
            drawable2 = this.context.getDrawable(R.drawable.flyy_image_place_holder);
            FlyyCheckInView.bindOffers((FlyyCheckInView) this.owner, this.stepView, this.offer, drawable2);
            return;
        }
        // Type 0 casts context to FlyyOffersActivity before fetching the drawable, so any other
        // context throws here.
        drawable2 = ((FlyyOffersActivity) this.context).getDrawable(R.drawable.flyy_image_place_holder);
        FlyyListAdapter.bindStepsView((FlyyListAdapter) this.owner, this.stepView, this.offer, drawable2);
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        // Nothing is held that needs releasing.
    }

    @Override
    public void onResourceReady(Bitmap obj, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        int i = this.type;
        BitmapDrawable bitmapDrawable = null;
        if (i != 0) {
            if (i != 1) {
                // Built with the context's resources so the drawable takes that display's density.
                bitmapDrawable = new BitmapDrawable(this.context.getResources(), (Bitmap) obj);
                FlyyCheckinActivity flyyCheckinActivity = (FlyyCheckinActivity) this.owner;
                flyyCheckinActivity.offerDrawable = bitmapDrawable;
                FlyyCheckinActivity.bindStepsView(flyyCheckinActivity, this.stepView, this.offer, bitmapDrawable);
                return;
            }
            bitmapDrawable = new BitmapDrawable(this.context.getResources(), (Bitmap) obj);
            FlyyCheckInView flyyCheckInView = (FlyyCheckInView) this.owner;
            flyyCheckInView.backgroundDrawable = bitmapDrawable;
            FlyyCheckInView.bindOffers(flyyCheckInView, this.stepView, this.offer, bitmapDrawable);
            return;
        }
        bitmapDrawable = new BitmapDrawable(((FlyyOffersActivity) this.context).getResources(), (Bitmap) obj);
        FlyyListAdapter flyyListAdapter = (FlyyListAdapter) this.owner;
        // The drawable is kept in the adapter's items field before the steps are bound.
        flyyListAdapter.items = bitmapDrawable;
        FlyyListAdapter.bindStepsView(flyyListAdapter, this.stepView, this.offer, bitmapDrawable);
    }
}
