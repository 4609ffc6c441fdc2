package app.stamps.ui;

import app.garririx.ui.Runnable;

import app.holder.ReferralEventsAdapter;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Counts finished image loads for an adapter and runs its listener once the count equals the item
 * count.
 */
public final class ImageLoadCallback {
    public final int kind;
    public final RecyclerView.Adapter adapter;

    public ImageLoadCallback(RecyclerView.Adapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    public final void onLoaded(Object d) {
        switch (kind) {
            case 0: {
                Drawable drawable = (Drawable) d;
                StampsAdapter ad = (StampsAdapter) adapter;
                // Kind 0 is StampsAdapter. The listener fires only on the load that makes
                // loadedCount equal items.size(), e.g. the 4th of 4 rows.
                ad.loadedCount++;
                if (ad.loadedCount == ad.items.size() && ad.listener != null)
                    ad.listener.run();
                break;
            }
            default: {
                Drawable drawable = (Drawable) d;
                ReferralEventsAdapter referralAdapter = (ReferralEventsAdapter) adapter;
                // Other kinds treat the adapter as ReferralEventsAdapter, using position as the
                // counter and running iconUrl as a Runnable.
                referralAdapter.position++;
                if (referralAdapter.position == ((ArrayList) referralAdapter.items).size()
                        && referralAdapter.iconUrl != null)
                    ((Runnable) referralAdapter.iconUrl).run();
            }
        }
    }
}
