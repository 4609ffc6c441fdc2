/*
 * Sets up a wallet card once per holder: it finds each child view by id, applies fonts and theme
 * colors, and attaches three WalletActionListener instances. Only six views are kept as fields for
 * later binding; the rest are styled or wired here and then dropped. The adapter reference lets
 * the listeners read the adapter's activity and items when a tap happens.
 */
package app.holder;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.views.FlyyWalletActivity;

public class WalletHolder extends RecyclerView.ViewHolder {

    public final ImageView logoImage;
    public final TextView nameText;
    public final TextView subtitleText;
    public final TextView statusText;
    public final TextView expiredText;
    public final TextView expiringText;

    /**
     * The owning adapter; its activity must be a FlyyWalletActivity because both the constructor
     * and the listeners cast it.
     */
    public final FlyyListAdapter adapter;

    public WalletHolder(FlyyListAdapter a, View v) {
        super(v);
        this.adapter = a;

        logoImage = (ImageView) v.findViewById(R.id.logoImage);
        nameText = (TextView) v.findViewById(R.id.nameText);
        subtitleText = (TextView) v.findViewById(R.id.subtitleText);
        // The value text, transactions link, layouts and labels are locals: they are styled or
        // wired here once and not kept.
        TextView valueText = (TextView) v.findViewById(R.id.valueText);
        statusText = (TextView) v.findViewById(R.id.statusText);
        expiredText = (TextView) v.findViewById(R.id.expiredText);
        expiringText = (TextView) v.findViewById(R.id.expiringText);
        TextView transactionsLink = (TextView) v.findViewById(R.id.transactionsLink);
        CardView cardView = (CardView) v.findViewById(R.id.cardView);
        LinearLayout cardLayout = (LinearLayout) v.findViewById(R.id.cardLayout);
        LinearLayout innerCardLayout1 = (LinearLayout) v.findViewById(R.id.innerCardLayout1);
        LinearLayout innerCardLayout2 = (LinearLayout) v.findViewById(R.id.innerCardLayout2);
        TextView name = (TextView) v.findViewById(R.id.name);
        TextView updateDetailsText = (TextView) v.findViewById(R.id.updateDetailsText);
        TextView statusHeadingText = (TextView) v.findViewById(R.id.statusHeadingText);

        // Bold for the name and update-details labels, regular for the rest; both typefaces are
        // static fields on FlyyHelper.
        nameText.setTypeface(FlyyHelper.boldTypeface);
        valueText.setTypeface(FlyyHelper.regularTypeface);
        subtitleText.setTypeface(FlyyHelper.regularTypeface);
        statusText.setTypeface(FlyyHelper.regularTypeface);
        expiredText.setTypeface(FlyyHelper.regularTypeface);
        expiringText.setTypeface(FlyyHelper.regularTypeface);
        transactionsLink.setTypeface(FlyyHelper.regularTypeface);
        statusHeadingText.setTypeface(FlyyHelper.regularTypeface);
        name.setTypeface(FlyyHelper.boldTypeface);
        updateDetailsText.setTypeface(FlyyHelper.boldTypeface);

        // The subtitle gets the light text style first, then the light style again or the dark
        // variant depending on the theme, and later one more color pass with the heading key;
        // reordering these calls changes which one runs last on subtitleText.
        FlyyHelper.applyLightThemeText(subtitleText);
        if (FlyyHelper.isDarkTheme((FlyyWalletActivity) a.activity)) {
            FlyyHelper.applyDarkTheme(subtitleText, "_flyy_sp_current_dark_theme_sub_extra_text_color");
        } else {
            FlyyHelper.applyLightThemeText(subtitleText);
        }

        // Dark-theme card colors for the outer card, the wallet card and both inner layouts, each
        // read by its own theme key.
        FlyyHelper.applyDarkThemeCardColor(cardView, "_flyy_sp_current_dark_theme_offers_card_bg_color");
        FlyyHelper.applyDarkThemeCardColor(cardLayout, "_flyy_sp_current_dark_theme_wallet_card_color");
        FlyyHelper.applyDarkThemeCardColor(innerCardLayout1, "_flyy_sp_current_dark_theme_wallet_inner_card_color");
        FlyyHelper.applyDarkThemeCardColor(innerCardLayout2, "_flyy_sp_current_dark_theme_wallet_inner_card_color");

        FlyyHelper.applyDarkThemeTextColor(nameText, "_flyy_sp_current_dark_theme_wallet_subheading_color");
        FlyyHelper.applyDarkThemeTextColor(expiredText, "_flyy_sp_current_dark_theme_wallet_subheading_color");
        FlyyHelper.applyDarkThemeTextColor(expiringText, "_flyy_sp_current_dark_theme_wallet_subheading_color");
        FlyyHelper.applyDarkThemeTextColor(updateDetailsText, "_flyy_sp_current_dark_theme_wallet_subheading_color");
        FlyyHelper.applyDarkThemeTextColor(name, "_flyy_sp_current_dark_theme_wallet_subheading_color");
        FlyyHelper.applyDarkThemeTextColor(statusText, "_flyy_sp_current_dark_theme_sub_extra_text_color");
        FlyyHelper.applyDarkThemeTextColor(statusHeadingText, "_flyy_sp_current_dark_theme_sub_extra_text_color");
        FlyyHelper.applyDarkThemeTextColor(transactionsLink, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyDarkThemeTextColor(subtitleText, "_flyy_sp_current_dark_theme_heading_text_color");

        // OR-ing keeps the existing paint flags and adds underlining.
        transactionsLink.setPaintFlags(transactionsLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Action codes: 0 on the transactions link lists transactions, 1 on the subtitle opens
        // redemption or gift cards, and 2 on the value text opens account details. Each listener
        // holds this holder rather than a position, so it reads the current item when tapped.
        View.OnClickListener transactionsListener = new WalletActionListener(this, 0);
        transactionsLink.setOnClickListener(transactionsListener);
        View.OnClickListener redemptionListener = new WalletActionListener(this, 1);
        subtitleText.setOnClickListener(redemptionListener);
        View.OnClickListener updateAcListener = new WalletActionListener(this, 2);
        valueText.setOnClickListener(updateAcListener);
    }
}
