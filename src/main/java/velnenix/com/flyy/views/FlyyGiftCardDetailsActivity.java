/*
 * Gift-card detail screen. onCreate reads the card and wallet from the intent and wires back and
 * redeem. When a card is present, it fills the name, value and image and builds the sections
 * adapter from the card's details map. After the order, onGiftCardOrder hides the progress and
 * shows the server's message. onResponse then takes the refreshed wallets, picks the one matching
 * this wallet's reward type, opens the transaction list on it and closes this screen.
 */
package velnenix.com.flyy.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import app.garririx.ui.ApiCallback;
import app.garririx.ui.GiftCardOrderListener;
import app.garririx.ui2.ExpandableHeightGroupClickListener;
import app.garririx.ui2.GiftCardRedeemListener;
import app.holder.ClickActionListener;
import app.holder.GiftCardDetailsAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import retrofit2.Response;
import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyGiftCardData;
import velnenix.com.flyy.model.FlyyGiftCardOrder;
import velnenix.com.flyy.model.FlyyWalletData;
import velnenix.com.flyy.model.FlyyWalletModel;

/**
 * One gift card: name, image, its detail sections (GiftCardDetailsAdapter; a tapped title opens its
 * text, and ExpandableHeightGroupClickListener sizes the list to it) and redeem bar, whose label
 * sends the "redeem_clicked_gift_card" UI event before the bar starts the order
 * (GiftCardRedeemListener 0 and 1). Started with "gift_card" and "flyy_specific_wallet_data". It
 * receives the purchase result (GiftCardOrderListener) and the
 * wallet refresh after it (ApiCallback), like the gift-card list's adapter. The back button goes to
 * ClickActionListener kind 9.
 */
public class FlyyGiftCardDetailsActivity extends FlyyBaseActivity implements GiftCardOrderListener, ApiCallback {
    public Context context;
    public FlyyGiftCardData giftCard;
    /**
     * The wallet this card is bought from; onResponse replaces it with its refreshed copy when one
     * matches.
     */
    public FlyyWalletData walletData;
    public ImageView backButton;
    public ImageView cardImage;
    public TextView nameText;
    public TextView valueText;
    /** The card's detail sections, each title opening to its text. */
    public ExpandableListView sectionsList;
    /** The redeem bar (GiftCardRedeemListener 1); its label reports the tap first (GiftCardRedeemListener 0). */
    public android.view.View redeemButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_gift_card_details);
        context = this;
        giftCard = getIntent().getParcelableExtra("gift_card");
        walletData = getIntent().getParcelableExtra("flyy_specific_wallet_data");
        backButton = findViewById(R.id.gift_card_details_back);
        cardImage = findViewById(R.id.gift_card_details_image);
        nameText = findViewById(R.id.gift_card_details_name);
        valueText = findViewById(R.id.gift_card_details_value);
        redeemButton = findViewById(R.id.gift_card_details_redeem);
        sectionsList = findViewById(R.id.gift_card_details_sections);
        backButton.setOnClickListener(new ClickActionListener(this, false, 9));
        redeemButton.setOnClickListener(new GiftCardRedeemListener(this, 1));
        findViewById(R.id.gift_card_details_redeem_text).setOnClickListener(new GiftCardRedeemListener(this, 0));
        // Without a card, the screen keeps its layout defaults and no sections adapter is set.
        if (giftCard != null) {
            nameText.setText(giftCard.getName());
            valueText.setText(giftCard.getValue());
            // A null or empty image URL skips the load and leaves the layout's image.
            if (giftCard.getImageUrl() != null && giftCard.getImageUrl().length() > 0) {
                FlyyHelper.loadImage(this, giftCard.getImageUrl(), cardImage);
            }
            GiftCardDetailsAdapter sections = new GiftCardDetailsAdapter();
            sections.activity = this;
            // Titles are the map's keys in its iteration order. details gets a new HashMap of the
            // same entries, so later changes to the card's own map do not reach the adapter.
            sections.titles = new ArrayList<>(giftCard.getDetails().keySet());
            sections.details = new HashMap<>(giftCard.getDetails());
            sectionsList.setAdapter(sections);
            sectionsList.setOnGroupClickListener(new ExpandableHeightGroupClickListener(this));
        }
    }

    /** Purchase result: the server's message is shown. */
    @Override
    public void onGiftCardOrder(FlyyGiftCardOrder order) {
        // Progress is hidden first, whatever the result; a null order or a null message shows
        // nothing more.
        FlyyHelper.hideProgress();
        if (order != null && order.getMessage() != null) {
            FlyyHelper.showMessage(context, order.getMessage());
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // Shows the throwable's message as it is and changes no other state.
        FlyyHelper.showMessage(context, t.getMessage());
    }

    /** Wallet refresh after a purchase: opens the transactions with the last bought gift card. */
    @Override
    public void onResponse(Response response) {
        // The body is expected to be a FlyyWalletModel; a null or unsuccessful one returns here
        // and the screen stays open.
        FlyyWalletModel model = (FlyyWalletModel) response.body();
        if (model == null || !model.isSuccess()) {
            return;
        }
        // Reward types are compared ignoring case, and the first match wins. For example, a saved
        // wallet "Coins" is swapped for a refreshed "coins" entry; with no match, the old copy is
        // kept.
        if (model.getFlyyWalletData() != null && walletData != null) {
            for (FlyyWalletData data : model.getFlyyWalletData()) {
                if (data != null && data.getRewardType().equalsIgnoreCase(walletData.getRewardType())) {
                    walletData = data;
                    break;
                }
            }
        }
        // The list opens with the last-bought flag set, then this screen finishes, so back does
        // not return to the card.
        Intent intent = new Intent(context, FlyyAllTransactionActivity.class);
        intent.putExtra("flyy_show_last_bought_gift_card", true);
        intent.putExtra("flyy_specific_wallet_data", walletData);
        startActivity(intent);
        finish();
    }
}
