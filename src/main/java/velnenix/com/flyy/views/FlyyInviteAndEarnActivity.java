/*
 * Drives the invite-and-earn screen with two independent requests. When an offer id is present,
 * its details are fetched; bindOffer, given a loaded offer, fills the title and prize list. The
 * share-data request is always sent: its reply stores shareMessage and fills the code and message
 * texts. shareVia only sends shareMessage while no offer is bound, so once bindOffer has run,
 * these buttons share nothing from here. Every view the replies write to is bound in onCreate
 * before either request is enqueued.
 */
package velnenix.com.flyy.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.callbacks3.FlyyCallbackHandler;
import app.garririx.listeners.ViewActionListener;
import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import app.garririx.ui2.ShareButtonListener;
import app.holder.MultiTypeAdapter;
import app.rewards.sdk.RewardsManager;
import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyOffers;
import velnenix.com.flyy.model.FlyyReferralDetails;
import velnenix.com.flyy.model.FlyyReferralFigure;

/**
 * Invite and earn screen for one referral offer ("flyy_offer_id" extra, 0 when absent): the offer
 * from GET offer_details/{id} (FlyyCallbackHandler 18) with its prize tiers (MultiTypeAdapter 0), and the user's referral code, message and
 * link from GET get_share_data; the share buttons go to ShareButtonListener (3: the chooser, 0-2: WhatsApp,
 * Facebook, Instagram), the back arrow to ViewActionListener 15.
 */
public class FlyyInviteAndEarnActivity extends FlyyBaseActivity {
    public Context context;
    public Context shareContext;
    public int offerId;
    public List<FlyyOffers> offers = new ArrayList<>();
    public TextView titleText;
    public RecyclerView offersList;
    public Button shareButton;
    /** Shown when the offer's details can't be loaded. */
    public View errorLayout;
    /** The offer whose details were loaded. */
    public FlyyOffers offer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_invite_and_earn);
        titleText = findViewById(R.id.invite_title);
        offersList = findViewById(R.id.invite_offers_list);
        shareButton = findViewById(R.id.invite_share_button);
        errorLayout = findViewById(R.id.invite_error_layout);
        context = this;
        shareContext = this;
        // 0 means no offer: the details request is skipped and get_share_data is sent with null in
        // place of an id.
        offerId = getIntent().getIntExtra("flyy_offer_id", 0);
        // The title the app set with flyy_set_invite_and_earn_title, when it asked for one.
        if (RewardsManager.isRegistered) {
            titleText.setText(RewardsManager.segmentTitle);
        }
        // Bound here, before the share-data request below, because its reply writes to both.
        codeText = findViewById(R.id.invite_referral_code);
        messageText = findViewById(R.id.invite_share_message);
        shareButton.setOnClickListener(new ShareButtonListener(this, 3));
        findViewById(R.id.invite_share_whatsapp).setOnClickListener(new ShareButtonListener(this, 0));
        findViewById(R.id.invite_share_facebook).setOnClickListener(new ShareButtonListener(this, 1));
        findViewById(R.id.invite_share_instagram).setOnClickListener(new ShareButtonListener(this, 2));
        findViewById(R.id.invite_back).setOnClickListener(new ViewActionListener(this, 15));
        // One client serves both requests.
        FlyyApi api = ApiClient.getClient(this, null, null, false).create(FlyyApi.class);
        if (offerId != 0) {
            api.getOfferDetail(offerId).enqueue(new FlyyCallbackHandler<>(this, 18));
        }
        api.getShareData(offerId != 0 ? offerId : null).enqueue(new Callback<FlyyReferralFigure>() {
            @Override
            public void onResponse(Call<FlyyReferralFigure> call, Response<FlyyReferralFigure> response) {
                // A missing body or missing referral data is handled like a network failure and
                // leaves shareMessage null, so shareVia does nothing.
                FlyyReferralFigure figure = response.body();
                FlyyReferralDetails share = figure != null ? figure.getReferralData() : null;
                if (share == null) {
                    errorLayout.setVisibility(View.VISIBLE);
                    return;
                }
                shareMessage = share.getShareMessage();
                // The code stays hidden when true is stored under FlyyHelper.hideReferralCodeKey
                // in the default shared preferences; with no entry the false default shows it.
                if (!PreferenceManager.getDefaultSharedPreferences(context).getBoolean(FlyyHelper.hideReferralCodeKey, false)) {
                    codeText.setText(share.getReferralCode());
                }
                // Example: a message "Join me" and a link L give two lines, "Join me" and then L.
                messageText.setText(share.getReferralMessage() + "\n" + share.getReferralLink());
            }

            @Override
            public void onFailure(Call<FlyyReferralFigure> call, Throwable t) {
                errorLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    public TextView codeText;
    public TextView messageText;
    /** The user's share message (code and link) from GET get_share_data. */
    public String shareMessage;

    /**
     * Shows a loaded offer: it becomes the screen's offer, its title the screen title (unless the app
     * set one), and its prize tiers the list, with its currency label as their reward type.
     */
    public void bindOffer(FlyyOffers offer) {
        // Stored first because shareVia checks it; from here on the generic share buttons return
        // without sharing.
        this.offer = offer;
        // When RewardsManager.isRegistered is set, the title written in onCreate is kept.
        if (!RewardsManager.isRegistered) {
            titleText.setText(offer.getTitle());
        }
        // Kind 0 is the prize-tier adapter; the currency label and arrow image URL travel in
        // pendingItem and extraItems next to the prize list.
        MultiTypeAdapter prizes = new MultiTypeAdapter(0);
        prizes.activity = this;
        prizes.items = offer.getOfferPrizes();
        prizes.pendingItem = offer.getCurrencyLabel();
        prizes.extraItems = offer.getArrowImageUrl();
        // Layout manager and adapter are both set on every call, so a second bind replaces the
        // first.
        offersList.setLayoutManager(new LinearLayoutManager(this));
        offersList.setAdapter(prizes);
    }

    /**
     * Shares the user's share message to the app of packageName (the chooser when empty); with an
     * offer loaded, OfferShare sends the offer's own message instead.
     */
    public void shareVia(String packageName) {
        // Returns without sharing when an offer is bound, or when get_share_data has not yet set a
        // message, for example a press before that reply arrives.
        if (offer != null || shareMessage == null) {
            return;
        }
        FlyyHelper.shareText(shareContext, packageName, shareMessage);
    }
}
