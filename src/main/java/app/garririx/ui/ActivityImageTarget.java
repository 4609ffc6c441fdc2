/*
 * Glide image target that applies a loaded drawable only while its Activity is alive, so a load
 * finishing after the screen closes changes nothing. The drawable goes to the third constructor
 * argument, not the view handed to the Glide base class.
 */
package app.garririx.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public final class ActivityImageTarget extends ImageViewTarget {

    public final Context context;

    public ActivityImageTarget(ImageView imageView, Context context, ImageView placeholder) {
        super(imageView);
        this.context = context;
        this.imageView = placeholder;

    }

    public final ImageView imageView;

    @Override
    public final void setResource(Object resource) {
        Drawable drawable = (Drawable) resource;
        // The context must be an Activity; any other Context fails this cast with
        // ClassCastException.
        if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
            imageView.setImageDrawable(drawable);
        }
    }
}
