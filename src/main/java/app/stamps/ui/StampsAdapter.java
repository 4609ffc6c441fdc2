/*
 * Shows a list of stamps, each with its image, a count badge, and a dimmed image when nothing is
 * available. Each bind loads the image through Glide with an ImageLoadCallback that raises
 * loadedCount. When loadedCount equals the item count, the callback runs the context's Runnable.
 * When showRevoke is set, one of each stamp is held back from the shown count, and tiles with
 * stamps left become tappable for RewardsClickListener type 1. That listener uses shareToken and
 * showProgress.
 */
package app.stamps.ui;

import app.garririx.ui.Runnable;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.helpers.FlyySquareImageView;
import velnenix.com.flyy.model.scratch.StampsObject;

public final class StampsAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    public ProgressDialog progressDialog;
    public final Context context;
    public final Runnable listener;
    /**
     * When true, one stamp of each kind is held back from the shown count and remaining stamps can
     * be gifted by tapping.
     */
    public final boolean showRevoke;
    public final LayoutInflater inflater;
    /**
     * Raised by ImageLoadCallback on each finished load, whether it succeeded or failed, and never
     * reset here. Rebinding rows counts them again.
     */
    public int loadedCount;
    public final String shareToken;

    public StampsAdapter(Context context, ArrayList items, boolean showRevoke, String shareToken) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
        this.showRevoke = showRevoke;
        this.shareToken = shareToken;
        // The context must implement app.garririx.ui.Runnable. It is cast here and run once every
        // stamp image has loaded.
        this.listener = (Runnable) context;
    }

    @Override
    public final int getItemCount() {
        if (items != null && items.size() > 0) {
            return items.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final StampHolder holder = (StampHolder) viewHolder;
        final StampsObject current = (StampsObject) items.get(position);
        int count;
        if (showRevoke) {
            // With showRevoke, a count of 3 shows 2 at full opacity. A count of 1 shows 0, dims
            // the image to alpha 50 and hides the badge. Without showRevoke, a count of 1 shows 1
            // at full opacity.
            count = current.getCount() - 1;
            if (current.getCount() > 1) {
                holder.logo.setImageAlpha(255);
            } else {
                holder.logo.setImageAlpha(50);
            }
        } else {
            count = current.getCount();
            if (current.getCount() > 0) {
                holder.logo.setImageAlpha(255);
            } else {
                holder.logo.setImageAlpha(50);
            }
        }
        if (count > 0) {
            holder.badge.setVisibility(View.VISIBLE);
        } else {
            holder.badge.setVisibility(View.GONE);
        }
        holder.countText.setText(String.valueOf(count));
        FlyySquareImageView logoView = holder.logo;
        Context imgCtx = logoView.getContext();
        String logo = current.getLogo();
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the image loads at its source size
        // rather than the view's size.
        Glide.with(imgCtx).load(logo).override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .listener(new ImageLoadCallback(this, 0))
                .into(logoView);
        // Rows that are not tappable clear their tag and listener, so a recycled view does not
        // keep the previous stamp's click handler.
        if (showRevoke && count > 0) {
            logoView.setTag(current);
            logoView.setOnClickListener(new RewardsClickListener(this, 1));
        } else {
            logoView.setTag(null);
            logoView.setOnClickListener(null);
            logoView.setClickable(false);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View stampView = inflater.inflate(
                2131558620,
                viewGroup,
                false
        );
        StampHolder holder = new StampHolder(stampView);
        holder.countText = stampView.findViewById(2131363180);
        holder.logo = stampView.findViewById(2131362361);
        holder.badge = stampView.findViewById(2131362476);
        holder.countText.setTypeface(FlyyHelper.bodyTypeface);
        return holder;
    }

    /**
     * Does nothing when no dialog has been created or it is already hidden.
     */
    public final void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The dialog is created once, on first use, and reused after that. It cannot be cancelled, so
     * it stays on screen until dismissProgress is called.
     */
    public final void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this.context);
            progressDialog.setMessage(this.context.getString(velnenix.com.flyy.R.string.stamps_please_wait));
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(true);
        }
        progressDialog.show();
    }
}
