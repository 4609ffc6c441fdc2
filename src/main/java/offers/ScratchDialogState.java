/*
 * Turns the activity's list of user offers into scratch-card rows. Each row view is inflated once
 * per holder, and only its tag changes as rows are rebound.
 */
package offers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import velnenix.com.flyy.R;
import velnenix.com.flyy.model.FlyyUserOffer;
import velnenix.com.flyy.views.FlyyStampsActivity;

/**
 * The stamps screen's list of scratch cards. Each row carries its offer as the tag and opens the
 * scratch dialog for it (ViewActionListener 9); cancelling that dialog removes a used card from
 * offers (OfferCancelListener).
 */
public final class ScratchDialogState extends RecyclerView.Adapter<ScratchDialogHolder> {
    public final FlyyStampsActivity activity;
    public final List<FlyyUserOffer> offers;

    public ScratchDialogState(FlyyStampsActivity activity, List<FlyyUserOffer> offers) {
        this.activity = activity;
        this.offers = offers;
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list rather than failing.
        return offers != null ? offers.size() : 0;
    }

    @Override
    public ScratchDialogHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against the parent for its layout params but not attached, since
        // RecyclerView attaches it itself.
        return new ScratchDialogHolder(this,
                LayoutInflater.from(activity).inflate(R.layout.mv2_rewards_scratched, parent, false));
    }

    @Override
    public void onBindViewHolder(ScratchDialogHolder holder, int position) {
        // The same list object passed to the constructor is read here, so changes made to it
        // elsewhere are what rows show after a rebind.
        holder.itemView.setTag(offers.get(position));
    }
}
