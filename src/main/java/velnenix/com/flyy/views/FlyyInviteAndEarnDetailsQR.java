/*
 * Shows one invite-and-earn offer with share cards, taking the offer either ready-made from the
 * launching intent or fetched by id. onCreate binds every view first. It then either calls
 * populateOffer at once or enqueues a Retrofit request whose reply goes to a CallbackDispatcher
 * built with this activity. populateOffer fills the text, optional logo and card listeners, and
 * swaps the progress layout for the content. The static onOfferDetailResponse instead hides both
 * and shows the error layout, so the two paths leave the screen in opposite states. Fonts, card
 * elevation and the themed progress tint are applied after either path has started.
 */
package velnenix.com.flyy.views;

import app.callbacks.CallbackDispatcher;

import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;

import app.garririx.ui2.QrClickListener;
import app.garririx.ui2.ShareLinkClickListener;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyOfferDetail;
import velnenix.com.flyy.model.FlyyOffers;
import velnenix.com.flyy.model.FlyyUIEvent;

public class FlyyInviteAndEarnDetailsQR extends FlyyInviteAndEarnBaseActivityQR
{
    /**
     * Default for the offer id extra; when the intent carries no id, 0 is the id the fetch
     * requests and the visit event reports.
     */
    public static final int INITIAL_VALUE = 0;

    /**
     * Holds this instance so it can serve as the Context for the API client, the image loader and
     * the theme color lookup.
     */
    public FlyyInviteAndEarnDetailsQR activity;
    public Integer offerId;
    /**
     * Set only from the intent extra; stays null when the offer has to be fetched by id.
     */
    public FlyyOffers offers;

    public TextView titleText;
    public TextView detailsText;
    public ImageView logoImage;
    public ConstraintLayout contentLayout;

    public CardView primaryCard;
    public CardView secondCard;
    public CardView firstCard;
    public CardView fourthCard;

    public LinearLayout progressLayout;
    public ProgressBar progressBar;

    public LinearLayout errorLayout;
    public TextView messageText;

    @Override
    public final void onCreate(Bundle saved)
    {
        super.onCreate(saved);
        activity = this;

        setContentView(R.layout.flyy_activity_invite_and_earn_details_q_r);

        // All lookups must finish before populateOffer runs below, since it writes to these fields
        // directly; the cards are bound to ids that differ from the field names, e.g. primaryCard
        // is whatsapp_card and firstCard is copy_link_card.
        titleText =      findViewById(R.id.question_label_text);
        detailsText = findViewById(R.id.offer_details_text);
        contentLayout = findViewById(R.id.answer_layout);
        primaryCard =    findViewById(R.id.whatsapp_card);
        secondCard =   findViewById(R.id.sms_card);
        firstCard =   findViewById(R.id.copy_link_card);
        progressLayout =  findViewById(R.id.progressbar_layout);
        progressBar =  findViewById(R.id.prime_pro);
        fourthCard =   findViewById(R.id.flyy_more_card);

        logoImage = findViewById(R.id.flyy_offer_logo_img);

        // The copy-link card is made visible here, before any offer data is known.
        firstCard.setVisibility(View.VISIBLE);

        errorLayout = findViewById(R.id.error_layout);
        messageText = findViewById(R.id.error_msg);

        // Lets links inside the HTML-formatted offer details respond to taps.
        detailsText.setMovementMethod(LinkMovementMethod.getInstance());

        ImageView ic_back = findViewById(R.id.back_arrow);
        ic_back.setImageResource(R.drawable.ic_arrow_back);

        offerId = this.getIntent().getIntExtra("flyy_offer_id", INITIAL_VALUE);

        // Get potential extra from intent
        offers = this.getIntent().getParcelableExtra("flyy_offer_data");

        // A passed-in offer skips the network entirely; only a missing extra triggers the fetch by
        // offerId.
        if (offers != null)
        {
            populateOffer(offers);
        }
        else
        {
            Retrofit retrofit = ApiClient.createRetrofit(activity, null, null, false);
            FlyyApi api = retrofit.create(FlyyApi.class);

            Call<FlyyOfferDetail> call = api.getOfferDetail(offerId);
            // enqueue is asynchronous, so the rest of onCreate runs before any reply is handled.
            call.enqueue(new CallbackDispatcher(this, 22));
        }

        titleText.setTypeface(FlyyHelper.boldFont);
        detailsText.setTypeface(FlyyHelper.regularFont);

        ((TextView)findViewById(R.id.progress_title_text)).setTypeface(FlyyHelper.regularFont);
        ((TextView)findViewById(R.id.first_label)).setTypeface(FlyyHelper.boldFont);
        ((TextView)findViewById(R.id.second_label)).setTypeface(FlyyHelper.boldFont);
        ((TextView)findViewById(R.id.third_label)).setTypeface(FlyyHelper.boldFont);

        FlyyHelper.applyCardElevation(primaryCard);
        FlyyHelper.applyCardElevation(firstCard);
        FlyyHelper.applyCardElevation(secondCard);
        FlyyHelper.applyCardElevation(fourthCard);

        // The theme color string goes through Color.parseColor, which throws
        // IllegalArgumentException if it is not a recognised format such as "#RRGGBB".
        progressBar.setProgressTintList
                (ColorStateList.valueOf(Color.parseColor(
                        FlyyHelper.getThemeColor(activity))));

        // Sent on every onCreate, so a recreated activity reports another visit.
        new FlyyUIEvent(offerId, "invite_and_earn_detail_QR_screen_visited").sendCallback();
    }

    /**
     * Requires the view fields assigned in onCreate; the two QR cards get listeners indexed 0 and
     * 1, and the two share cards get the offer plus indexes 0 and 1.
     */
    public final void populateOffer(FlyyOffers offer)
    {
        titleText.setText(offer.getDetailTitleText());
        detailsText.setText(FlyyHelper.formatHtml(offer.getOfferDetails()));

        // The logo is shown only for a non-null, non-empty URL; otherwise its visibility is left
        // as the layout set it.
        if (offer.getLogoUrl() != null && !offer.getLogoUrl().isEmpty())
        {
            logoImage.setVisibility(View.VISIBLE);
            FlyyHelper.loadImage(activity, offer.getLogoUrl(), logoImage);
        }

        primaryCard.setOnClickListener(new QrClickListener(this, 0));

        secondCard.setOnClickListener(new QrClickListener(this, 1));

        firstCard.setOnClickListener(new ShareLinkClickListener(this, offer, 0));

        fourthCard.setOnClickListener(new ShareLinkClickListener(this, offer, 1));

        // Swapping visibility last means the content appears only after its text and listeners are
        // in place.
        contentLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
    }

    /**
     * Static and given the activity explicitly; it hides progress and content and shows the error
     * layout, whatever the response holds.
     */
    public static void onOfferDetailResponse(final FlyyInviteAndEarnDetailsQR activity, Response<FlyyOfferDetail> response)
    {
        activity.progressLayout.setVisibility(View.GONE);
        activity.contentLayout.setVisibility(View.GONE);
        activity.errorLayout.setVisibility(View.VISIBLE);

        // The error text is replaced only when both the body and its message are non-null;
        // otherwise the layout's existing text stays.
        if (response.body() != null)
        {
            FlyyOfferDetail detail = response.body();

            if (detail.getMessage() != null)
            {
                activity.messageText.setText(detail.getMessage());
            }
        }
    }
}
