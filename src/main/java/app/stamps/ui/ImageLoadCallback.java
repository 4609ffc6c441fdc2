/*
 * Counts finished Glide image loads for one of two adapters and runs that adapter's completion
 * callback once the count reaches its item count. Success and failure both go through onLoaded, so
 * a failed image still counts as finished. Both Glide callbacks return false, so Glide still
 * delivers the image or error to the target as usual. A kind of 0 selects StampsAdapter, and any
 * other value selects ReferralEventsAdapter.
 */
package app.stamps.ui;

import app.garririx.ui.Runnable;

import app.holder.ReferralEventsAdapter;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

public final class ImageLoadCallback implements RequestListener<Drawable> {
    public final int kind;
    public final RecyclerView.Adapter adapter;

    public ImageLoadCallback(RecyclerView.Adapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        onLoaded(null);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        onLoaded(resource);
        return false;
    }

    /**
     * The switch on kind decides which adapter type the stored adapter is cast to, so a mismatched
     * kind causes a ClassCastException here.
     */
    public final void onLoaded(Object d) {
        switch (kind) {
            case 0: {
                Drawable drawable = (Drawable) d;
                StampsAdapter ad = (StampsAdapter) adapter;
                ad.loadedCount++;
                // The check is for exact equality. With three items, the third finished load runs
                // the listener. Later loads push the count past the size, so the listener does not
                // run again.
                if (ad.loadedCount == ad.items.size() && ad.listener != null)
                    ad.listener.run();
                break;
            }
            default: {
                Drawable drawable = (Drawable) d;
                ReferralEventsAdapter referralAdapter = (ReferralEventsAdapter) adapter;
                // In this branch the adapter's position field serves as the finished-load counter,
                // and iconUrl is cast and run as the completion callback.
                referralAdapter.position++;
                if (referralAdapter.position == ((ArrayList) referralAdapter.items).size()
                        && referralAdapter.iconUrl != null)
                    ((Runnable) referralAdapter.iconUrl).run();
            }
        }
    }
}
