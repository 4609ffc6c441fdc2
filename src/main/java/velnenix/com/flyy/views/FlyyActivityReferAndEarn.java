/*
 * Builds a refer-and-earn screen. onCreate binds the views, applies typefaces and the accent
 * color, then sends an offers request filtered by the tags from the "offer_tags" extra, shows a
 * loading dialog and hands the response to a CallbackDispatcher. The static bindOffers takes a
 * screen and a response and shows either the offer content or the empty state, picking the first
 * or second offer by showFirstOffer. bindOffer fills in one offer and builds its event list
 * through bindOfferEvents. loadWallet rebuilds the currency list and greeting and runs from both
 * onCreate and onResume.
 */
package velnenix.com.flyy.views;

import app.rewards.sdk.RewardsManager;

import app.callbacks2.CallbackDispatcher;

import app.holder.FlyyMultiTypeAdapter;
import app.holder.ClickActionListener;
import app.holder.RewardsAdapter2;

import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;

import app.garririx.ui2.ReferAndEarnClickListener;

import app.garririx.listeners.FlyyItemDecoration;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import retrofit2.Call;

import share.OfferShare;

import velnenix.com.flyy.model.FlyyAppInfoData;
import velnenix.com.flyy.model.FlyyOfferReferAndEarnResponse;
import velnenix.com.flyy.model.FlyyOfferResponse;
import velnenix.com.flyy.model.FlyyOffersReferAndEarnResponse;
import velnenix.com.flyy.model.FlyyWalletData;
import velnenix.com.flyy.model.FlyyWalletModel;

public class FlyyActivityReferAndEarn extends FlyyBaseActivity {
    public final FlyyActivityReferAndEarn activity = this;
    public ImageView headerIcon;
    public TextView greetingText;
    public ImageView offerImage;
    public RecyclerView walletList;
    public TextView firstOfferTitle;
    public TextView secondOfferTitle;
    public TextView ctaText;
    public TextView validityText;
    public TextView detailsText;
    public TextView noOffersText;
    public TextView walletBalanceText;
    public TextView tncButton;
    /**
     * Replaced only when the intent carries an "offer_tags" array, so the join in onCreate never
     * receives null.
     */
    public String[] offerTags = new String[0];
    public TextView faqsButton;
    public TextView labelText;
    public LinearLayout rewardsLayout;
    public LinearLayout referLayout;
    public LinearLayout actionLayout;
    public CardView cardView;
    public LinearLayout footerLayout;
    public LinearLayout firstOfferLayout;
    public LinearLayout shareLayout;
    public RecyclerView offersList;
    public ImageView backButton;
    public TextView rewardsTitle;
    public View tncView;
    public View faqsView;
    public LinearLayout detailsLayout;
    public ImageView bannerIcon;
    public FlyyOfferResponse offerResponse = null;
    /**
     * Chooses which offer bindOffers shows: true picks the offer at index 0, false the one at
     * index 1.
     */
    public boolean showFirstOffer = true;
    /**
     * Set by bindOffers to the shown offer's id, or -1 when there is none. It stays 0 until
     * bindOffers runs. onRequestPermissionsResult shares only when it is above 0.
     */
    public int offerId;
    public FlyyMultiTypeAdapter adapter;
    public ImageView shareIcon;
    /**
     * Raw list handed as-is to the events adapter built in bindOfferEvents.
     */
    public List offerEvents;
    /**
     * Parsed by Color.parseColor on every use, so it must stay a valid color string or those calls
     * throw IllegalArgumentException.
     */
    public final String accentColor = "#1CAFFD";
    /**
     * Assigned by bindOffer only when the offer has a link. They are never cleared, so a later
     * offer without a link leaves the earlier value in place.
     */
    public String tncLink, faqsLink;

    /**
     * Rebuilds the wallet list and greeting from stored data each time the screen comes to the
     * front. On first launch this follows onCreate, which has already called loadWallet once.
     */
    @Override
    public final void onResume() {
        super.onResume();
        getIntent().getStringExtra("flyy_segment_key");
        loadWallet();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Must run before every findViewById below, which would otherwise return null.
        setContentView(R.layout.fr_activity_flyy_refer_and_earn);

        if (getIntent() != null && getIntent().hasExtra("flyy_segment_key")) {
            getIntent().getStringExtra("flyy_segment_key");
        }

        String[] tags = getIntent().getStringArrayExtra("offer_tags");
        if (tags != null) offerTags = tags;
        headerIcon = findViewById(R.id.refer_star);

        greetingText = findViewById(R.id.user_name);

        backButton = findViewById(R.id.back_arrow);

        firstOfferLayout = findViewById(R.id.offer_1);

        shareLayout = findViewById(R.id.share_linear_layout);

        walletList = findViewById(R.id.currency_list);

        rewardsTitle = findViewById(R.id.rewards_l);

        offerImage = findViewById(R.id.ref_and_earn_image);

        tncButton = findViewById(R.id.tnc);

        faqsButton = findViewById(R.id.faqs);

        firstOfferTitle = findViewById(R.id.offer_name_1);

        secondOfferTitle = findViewById(R.id.offer_name_2);

        walletBalanceText = findViewById(R.id.wallet_amount);

        detailsText = findViewById(R.id.details);

        validityText = findViewById(R.id.details_validity);

        labelText = findViewById(R.id.details_label);

        ctaText = findViewById(R.id.cta);

        rewardsLayout = findViewById(R.id.rewards_layout);

        referLayout = findViewById(R.id.refer_linear_layout);

        cardView = findViewById(R.id.card_view);

        footerLayout = findViewById(R.id.refer_and_earn_footer);

        offersList = findViewById(R.id.offers_list);

        tncView = findViewById(R.id.tnc_view);

        noOffersText = findViewById(R.id.no_offers_found_message);

        shareIcon = findViewById(R.id.refer_btn_image);

        faqsView = findViewById(R.id.faqs_view);

        detailsLayout = findViewById(R.id.details_linear_layout);

        FlyyHelper.applyTint(findViewById(2131362190));

        FlyyHelper.applyTint(findViewById(2131362205));

        bannerIcon = findViewById(R.id.rwds_image);

        FlyyHelper.applyTheme(findViewById(2131362461));

        actionLayout = findViewById(R.id.cta_layout);

        TextView noOfInvitesSent = findViewById(R.id.no_of_invites);

        TextView seeMoreRef = findViewById(R.id.see_more_ref);

        TextView inviteTitle = findViewById(R.id.invite_title);

        TextView inviteMessage = findViewById(2131363374);

        noOfInvitesSent.setTypeface(FlyyHelper.bodyTypeface);
        seeMoreRef.setTypeface(FlyyHelper.bodyTypeface);
        firstOfferTitle.setTypeface(FlyyHelper.bodyTypeface);
        secondOfferTitle.setTypeface(FlyyHelper.bodyTypeface);
        labelText.setTypeface(FlyyHelper.bodyTypeface);
        inviteTitle.setTypeface(FlyyHelper.bodyTypeface);
        inviteMessage.setTypeface(FlyyHelper.bodyTypeface);
        noOffersText.setTypeface(FlyyHelper.titleTypeface);
        validityText.setTypeface(FlyyHelper.titleTypeface);
        detailsText.setTypeface(FlyyHelper.bodyTypeface);
        ctaText.setTypeface(FlyyHelper.bodyTypeface);
        tncButton.setTypeface(FlyyHelper.bodyTypeface);
        faqsButton.setTypeface(FlyyHelper.bodyTypeface);
        walletBalanceText.setTypeface(FlyyHelper.bodyTypeface);
        greetingText.setTypeface(FlyyHelper.bodyTypeface);

        TextView currencyBalance = findViewById(R.id.currency_balance);
        currencyBalance.setTypeface(FlyyHelper.titleTypeface);
        rewardsTitle.setTypeface(FlyyHelper.titleTypeface);

        // Requires the background of rewardsLayout to be a GradientDrawable; any other drawable
        // throws ClassCastException here, unlike changeBackgroundColor, which checks the type
        // first.
        GradientDrawable drawable = (GradientDrawable) rewardsLayout.getBackground();
        drawable.setStroke(2, Color.parseColor(accentColor));
        ctaText.setTextColor(Color.parseColor(accentColor));
        changeBackgroundColor(tncView);
        tncButton.setTextColor(Color.parseColor(accentColor));
        changeBackgroundColor(faqsView);
        faqsButton.setTextColor(Color.parseColor(accentColor));
        firstOfferTitle.setTextColor(Color.parseColor(accentColor));
        validityText.setTextColor(Color.parseColor(accentColor));

        // headerIcon and shareIcon are null-checked because findViewById returns null when the
        // layout has no view with that id.
        if(headerIcon!=null)
        headerIcon.setColorFilter(Color.parseColor(accentColor));


        changeBackgroundColor(referLayout);
        if(shareIcon!=null)
        shareIcon.setColorFilter(Color.parseColor(accentColor));

        walletList.addItemDecoration(new FlyyItemDecoration(4));
        FlyyActivityReferAndEarn   rewardsActivity = activity;
        // Tags are joined with commas, so {"a","b"} is sent as "a,b". An empty tag array sends an
        // empty string.
        Call call = ApiClient.createRetrofit(rewardsActivity, null, null, false)
                .create(FlyyApi.class).getTaggedOffers(TextUtils.join(",", offerTags));
        RewardsManager.showLoadingDialog(rewardsActivity);
        // The request runs asynchronously, so onCreate goes on to loadWallet without waiting for
        // the offers response.
        call.enqueue(new CallbackDispatcher(this,20));
        loadWallet();
    }

    /**
     * Changes nothing when the stored app info is null. When the wallet model is null the list is
     * skipped, but the greeting is still set. The preference "_flyy_sp_show_currency_list_offers"
     * defaults to true: if it is true, a non-empty wallet list gets a new adapter that shows
     * currency names; if it is false, the list is made INVISIBLE, which keeps its space in the
     * layout.
     */
    public final void loadWallet() {
        FlyyAppInfoData appInfo = FlyyHelper.getAppInfo(activity);
        FlyyActivityReferAndEarn   rewardsActivity = activity;
        FlyyWalletModel model = FlyyHelper.getWalletModel(rewardsActivity);

        if (appInfo != null) {
            if (model != null) {
                if (PreferenceManager.getDefaultSharedPreferences(rewardsActivity).getBoolean("_flyy_sp_show_currency_list_offers", true)) {
                    List<FlyyWalletData> flyywallet = model.getFlyyWalletData();
                    // A null or empty wallet list leaves whatever adapter the list already had.
                    if (flyywallet != null && flyywallet.size() > 0) {
                        RewardsAdapter2 walletAdapter = new RewardsAdapter2();
                        walletAdapter.activity = rewardsActivity;
                        walletAdapter.walletItems = flyywallet;
                        walletAdapter.showCurrencyName = true;
                        (walletList).setAdapter(walletAdapter);

                    }
                } else {
                    (walletList).setVisibility(View.INVISIBLE);
                }
            }
            // Set whenever app info exists, whether or not a wallet model was found.
            String userName = FlyyHelper.getUserName(activity);
            greetingText.setText("Hello " + userName);
        }

    // Outside the app-info check, so the back arrow gets a listener even when app info is missing.
    // Each call replaces the previous listener.
    backButton.setOnClickListener(new ReferAndEarnClickListener(this, 0));
    }

    /**
     * Only request code 1 is handled. permissions and grantResults are parallel arrays, read at
     * the same index. An offer is shared only when WRITE_EXTERNAL_STORAGE is granted and offerId
     * is above 0. Otherwise, with offerId at -1 or still 0, the user sees "No Offer Live".
     */
    @Override
    public final void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults)
    {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 1: {

                for (int i = 0; i < permissions.length; i++) {

                    String p = permissions[i];

                    int res = grantResults[i];

                    if (p.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                        if (res == PackageManager.PERMISSION_GRANTED) {

                            if (offerId > 0) {
                                OfferShare.shareOffer(activity, offerId,"com.whatsapp");
                            } else {
                                FlyyHelper.showMessage(activity,"No Offer Live");
                            }

                        }

                    }
                }
            }
            // Ends case 1 so no other request code's handling follows.
            break;
        }
    }

    /**
     * Shows the live offers of the response, or the empty state when the response failed.
     *
     * @param screen the activity to update
     * @param offerResponse the entire response that contains all the live offers
     */

    public static void bindOffers(FlyyActivityReferAndEarn screen, FlyyOfferResponse offerResponse)
    {

        // A null response and one whose getSuccess() is false both take the empty-state branch
        // below.
        if (offerResponse != null && offerResponse.getSuccess()) {
            screen.offersList.setVisibility(View.VISIBLE);
            screen.referLayout.setVisibility(View.VISIBLE);
            screen.cardView.setVisibility(View.VISIBLE);
            screen.tncButton.setVisibility(View.VISIBLE);
            screen.faqsButton.setVisibility(View.VISIBLE);
            screen.detailsText.setVisibility(View.VISIBLE);
            screen.detailsLayout.setVisibility(View.VISIBLE);
            screen.bannerIcon.setVisibility(View.VISIBLE);
            screen.tncView.setVisibility(View.VISIBLE);
            screen.faqsView.setVisibility(View.VISIBLE);
            screen.noOffersText.setVisibility(View.GONE);
            screen.shareIcon.setVisibility(View.VISIBLE);
            screen.validityText.setVisibility(View.VISIBLE);
            // Made visible here, but the bindOffer call below always sets footerLayout to GONE, so
            // it ends hidden.
            screen.footerLayout.setVisibility(View.VISIBLE);

            // The chosen index must exist in the list. Example: one offer with showFirstOffer
            // false fails the size > 1 test, so bindOffer(null) shows the empty state and offerId
            // becomes -1.
            if (screen.showFirstOffer) {
                if (offerResponse.getOffers() != null && offerResponse.getOffers().size() > 0) {

                    screen.bindOffer(((FlyyOffersReferAndEarnResponse) offerResponse.getOffers().get(0)).getOffer());
                    screen.firstOfferTitle.setText(((FlyyOffersReferAndEarnResponse) offerResponse.getOffers().get(0)).getName());
                    screen.offerId = ((FlyyOffersReferAndEarnResponse) offerResponse.getOffers().get(0)).getOffer().getId();

                } else {
                    screen.bindOffer(null);
                    screen.offerId = -1;
                }
            } else {
                if (offerResponse.getOffers() != null && offerResponse.getOffers().size() > 1) {

                    screen.bindOffer(((FlyyOffersReferAndEarnResponse) offerResponse.getOffers().get(1)).getOffer());
                    screen.secondOfferTitle.setText(((FlyyOffersReferAndEarnResponse) offerResponse.getOffers().get(1)).getName());
                    screen.offerId = ((FlyyOffersReferAndEarnResponse) offerResponse.getOffers().get(1)).getOffer().getId();

                } else {
                    screen.bindOffer(null);
                    screen.offerId = -1;
                }
            }

            // Both tab titles are filled from the list no matter which offer is shown, so each
            // label names its own offer.
            if (offerResponse.getOffers() != null && offerResponse.getOffers().size() > 1)
            {
                screen.secondOfferTitle.setText(((FlyyOffersReferAndEarnResponse) offerResponse.getOffers().get(1)).getName());
            }
            if (offerResponse.getOffers() != null && offerResponse.getOffers().size() > 0)
            {
                screen.firstOfferTitle.setText(((FlyyOffersReferAndEarnResponse) offerResponse.getOffers().get(0)).getName());
            }

            // Click listeners are attached only for a successful response. Each gets a distinct
            // code that ReferAndEarnClickListener receives.
            screen.firstOfferLayout.setOnClickListener(new ReferAndEarnClickListener(screen, 1));

            screen.referLayout.setOnClickListener(new ReferAndEarnClickListener(screen, 2));
            screen.shareLayout.setOnClickListener(new ReferAndEarnClickListener(screen, 3));
            screen.actionLayout.setOnClickListener(new ClickActionListener(screen, false, 5));
            screen.rewardsTitle.setText("Rewards");
            screen.tncButton.setOnClickListener(new ReferAndEarnClickListener(screen, 4));
            screen.faqsButton.setOnClickListener(new ReferAndEarnClickListener(screen, 5));
            screen.rewardsLayout.setOnClickListener(new ReferAndEarnClickListener(screen, 6));
            screen.footerLayout.setOnClickListener(new ReferAndEarnClickListener(screen, 7));

        } else {
            // The empty state does not change footerLayout, firstOfferLayout or any listeners.
            screen.offersList.setVisibility(View.GONE);
            screen.cardView.setVisibility(View.GONE);
            screen.tncButton.setVisibility(View.GONE);
            screen.faqsButton.setVisibility(View.GONE);
            screen.referLayout.setVisibility(View.GONE);
            screen.detailsText.setVisibility(View.GONE);
            screen.detailsLayout.setVisibility(View.GONE);
            screen.bannerIcon.setVisibility(View.GONE);
            screen.tncView.setVisibility(View.GONE);
            screen.faqsView.setVisibility(View.GONE);
            screen.noOffersText.setVisibility(View.VISIBLE);
            screen.shareIcon.setVisibility(View.GONE);
            screen.validityText.setVisibility(View.GONE);
        }


    }

    /**
     * Fills in one offer, or shows the empty state when offer is null.
     */
    public final void bindOffer(FlyyOfferReferAndEarnResponse offer)
    {

        if (offer != null) {
            FlyyHelper.loadImage(activity, offer.getImageUrl(), offerImage);

            // String.valueOf on a null object returns "null", so these checks treat a missing
            // value and the literal text "null" the same way.
            String.valueOf(offer.getButtonText()).equals("null");
            String tncLink = String.valueOf(offer.getTncLink());
            String faqsLink = String.valueOf(offer.getFaqsLink());
            String detailsText = String.valueOf(FlyyHelper.formatText(offer.getDetails()));

            // A missing terms link hides both the terms button and its underline view, which
            // bindOffers has just made visible.
            if (tncLink.equals("null")) {
                tncView.setVisibility(View.GONE);
                tncButton.setVisibility(View.GONE);
            } else {
               // The raw getter value is stored, not the String.valueOf copy, so a real link is
               // kept unchanged.
               this.tncLink = offer.getTncLink();
            }

            if (faqsLink.equals("null")) {
                faqsView.setVisibility(View.GONE);
                faqsButton.setVisibility(View.GONE);
            } else {
                this.faqsLink = offer.getFaqsLink();
            }

            // A single space keeps the details view non-empty when there are no details.
            if (detailsText.equals("null")) {
                this.detailsText.setText(" ");

            } else {
                this.detailsText.setText(FlyyHelper.formatText(offer.getDetails()));
            }
            // A new events adapter is built on every call, replacing the previous offer's list.
            offerEvents = offer.getOfferEvents();
            bindOfferEvents(offerEvents);
        } else {
            // Besides the views bindOffers hides, this branch also hides the image card looked up
            // by id.
            cardView.setVisibility(View.GONE);
            noOffersText.setVisibility(View.VISIBLE);
            offersList.setVisibility(View.GONE);
            findViewById(R.id.image_card).setVisibility(View.GONE);
            bannerIcon.setVisibility(View.GONE);
            tncView.setVisibility(View.GONE);
            tncButton.setVisibility(View.GONE);
            faqsView.setVisibility(View.GONE);
            faqsButton.setVisibility(View.GONE);
        }
        // Runs in both branches, so the footer is always hidden after an offer is bound.
        footerLayout.setVisibility(View.GONE);
    }

    /**
     * Creates a fresh adapter with a vertical LinearLayoutManager and keeps it in the adapter
     * field. The list passed in becomes the adapter's items directly.
     */
    public final void bindOfferEvents(List offerEvents) {
        FlyyMultiTypeAdapter eventsAdapter = new FlyyMultiTypeAdapter(4);
        eventsAdapter.context = this;
        eventsAdapter.items = offerEvents;
        adapter = eventsAdapter;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        offersList.setLayoutManager(mLayoutManager);
        offersList.setAdapter(adapter);

    }



    /**
     * Only backgrounds that are GradientDrawable get the accent fill; other backgrounds and null
     * views are left alone. Any exception is printed rather than thrown, so a styling failure does
     * not stop onCreate.
     */
    public void changeBackgroundColor(View view) {
        try {
            if (view != null) {
                Drawable background = view.getBackground();
                if (background instanceof GradientDrawable) {
                    GradientDrawable g = ((GradientDrawable) background);
                    g.setColor(Color.parseColor(accentColor));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
