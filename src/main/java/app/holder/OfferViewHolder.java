/*
 * Holds one offer row's icon, title, description and arrow views, looked up once when the holder
 * is built. It applies the shared typefaces and theme colours to them, and sends clicks on the row
 * to ClickHandler2 with code 1, together with this holder and the row view.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;

public final class OfferViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final RewardsAdapter2 adapter;
    public final ImageView arrowView;

    public OfferViewHolder(RewardsAdapter2 rewardsAdapter2, View view) {
        super(view);
        this.adapter = rewardsAdapter2;

        ImageView imageView = view.findViewById(R.id.offerIcon);
        this.iconView = imageView;

        TextView textView = view.findViewById(R.id.offerTitle);
        this.titleView = textView;

        TextView textView2 = view.findViewById(R.id.offerDesc);
        this.subtitleView = textView2;

        ImageView imageView2 = view.findViewById(R.id.arrowCta);
        this.arrowView = imageView2;

        // The description uses the body typeface and the title the title typeface, as in the other
        // list rows.
        textView2.setTypeface(FlyyHelper.bodyTypeface);
        textView.setTypeface(FlyyHelper.titleTypeface);

        FlyyHelper.applyTextColor(textView, "_flyy_sp_current_dark_theme_heading_text_color");
        FlyyHelper.applyTextColor(textView2, "_flyy_sp_current_dark_theme_sub_heading_text_color");
        // The arrow image is tinted with the same theme key as the description text.
        FlyyHelper.applyColor(imageView2, "_flyy_sp_current_dark_theme_sub_heading_text_color");
        // Set once at construction, so it stays with this holder whenever the row is bound again.
        view.setOnClickListener(new ClickHandler2(1,this, view));
    }
}
