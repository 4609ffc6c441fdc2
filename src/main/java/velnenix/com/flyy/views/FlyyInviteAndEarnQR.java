/*
 * Runs the invite-and-earn QR screen. onCreate binds the views, shows a loading message and always
 * fetches the offer by id through getOfferDetailV1, with the reply handled by a CallbackDispatcher
 * built with this activity. Five InviteQrClickListener instances, indexed 0 to 4, are attached to
 * the three cards and the two option labels, and all of them share this activity. The static
 * onInviteResponse hides the footer and scroll content and shows both error containers, filling in
 * the server message when one exists.
 */
package velnenix.com.flyy.views;

import app.callbacks2.CallbackDispatcher;

import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;

import app.garririx.ui2.InviteQrClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyOfferDetail;
import velnenix.com.flyy.model.FlyyOffers;
import velnenix.com.flyy.model.FlyyUIEvent;

public class FlyyInviteAndEarnQR extends FlyyInviteAndEarnBaseActivityQR
{
    public static final int INITIAL_VALUE = 0;
    /**
     * Final self-reference, used as the Context for the loading message and the API client.
     */
    public final FlyyInviteAndEarnQR activity = this;

    public Integer offerId;
    public FlyyOffers offers;

    public CardView cardOne;
    public CardView cardTwo;
    public CardView cardThree;
    public LinearLayout loadingLayout;
    public ScrollView scrollView;
    public LinearLayout footerLayout;
    public LinearLayout contentLayout;
    public LinearLayout errorLayout;

    public ImageView leftImage;
    public ImageView rightImage;

    public TextView titleLabel;
    public TextView subtitleLabel;
    public TextView nameText;
    public TextView rewardText;
    public TextView descriptionText;
    public TextView messageText;
    public TextView codeText;

    /**
     * Initialised to empty strings, so readers get "" rather than null until something assigns
     * them.
     */
    public String codeValue = "";
    public String linkValue = "";
    public String shareValue = "";

    @Override
    public final void onCreate(Bundle saved)
    {
        super.onCreate(saved);

        setContentView(R.layout.flyy_activity_invite_and_earn_q_r);

        cardOne =   findViewById(R.id.whatsapp_card);
        cardTwo =  findViewById(R.id.copy_link_card);
        titleLabel =        findViewById(R.id.label_text);
        subtitleLabel =        findViewById(R.id.options_label_text);
        cardThree =   findViewById(R.id.sms_card);

        loadingLayout =  findViewById(R.id.loading_layout);
        rewardText =        findViewById(R.id.score_text);
        nameText =      findViewById(R.id.name_text);
        descriptionText =     findViewById(R.id.description_text);
        leftImage =      findViewById(R.id.left_image);
        rightImage =     findViewById(R.id.right_image);

        codeText =     findViewById(R.id.code_view);

        // The field names do not follow the ids: contentLayout is bound to error_layout and
        // errorLayout to error_content_layout, and onInviteResponse makes both visible.
        contentLayout =    findViewById(R.id.error_layout);
        errorLayout =   findViewById(R.id.error_content_layout);
        messageText =   findViewById(R.id.error_msg);
        footerLayout =     findViewById(R.id.app_footer_layout);
        scrollView =     findViewById(R.id.scroll_view);

        // With no id extra, the default 0 is sent to the API and to the visit event.
        offerId = this.getIntent().getIntExtra("flyy_offer_id", INITIAL_VALUE);

        // Shown before the request is enqueued, so it is already up when any reply is handled.
        FlyyHelper.showLoadingMessage(this.activity, "Loading ...");

        Retrofit retrofit = ApiClient.createRetrofit(activity, null, null, false);
        FlyyApi api = retrofit.create(FlyyApi.class);

        Call<FlyyOfferDetail> call = api.getOfferDetailV1(offerId);
        // Retrofit on Android delivers enqueue callbacks on the main thread, which is still
        // running onCreate, so the listeners and styling below are in place before the reply is
        // processed.
        call.enqueue(new CallbackDispatcher(this, 22));

        // Each listener gets this activity and a distinct index from 0 to 4, one per clickable
        // view; the index is the only thing that differs between the five instances.
        cardOne.setOnClickListener(new InviteQrClickListener(this, 0));

        titleLabel.setOnClickListener(new InviteQrClickListener(this, 1));

        subtitleLabel.setOnClickListener(new InviteQrClickListener(this, 2));

        cardTwo.setOnClickListener(new InviteQrClickListener(this, 3));

        cardThree.setOnClickListener(new InviteQrClickListener(this, 4));

        FlyyHelper.applyCardElevation(cardOne);
        FlyyHelper.applyCardElevation(cardThree);
        FlyyHelper.applyCardElevation(cardTwo);

        FlyyHelper.applyRipple(loadingLayout);
        FlyyHelper.applyTextStyle(titleLabel);
        FlyyHelper.applyTextStyle(subtitleLabel);

        nameText.setTypeface(FlyyHelper.boldFont);
        descriptionText.setTypeface(FlyyHelper.boldFont);
        titleLabel.setTypeface(FlyyHelper.boldFont);
        subtitleLabel.setTypeface(FlyyHelper.boldFont);

        codeText.setTypeface(FlyyHelper.boldFont);

        ((TextView) findViewById(R.id.footer_text)).setTypeface(FlyyHelper.regularFont);
        ((TextView) findViewById(R.id.name_label)).setTypeface(FlyyHelper.regularFont);
        ((TextView) findViewById(R.id.description_label)).setTypeface(FlyyHelper.regularFont);

        ((TextView) findViewById(R.id.progress_title_text)).setTypeface(FlyyHelper.regularFont);
        ((TextView) findViewById(R.id.first_label)).setTypeface(FlyyHelper.boldFont);
        ((TextView) findViewById(R.id.second_label)).setTypeface(FlyyHelper.boldFont);
        ((TextView) findViewById(R.id.third_label)).setTypeface(FlyyHelper.boldFont);

        // Reports the visit once per onCreate, with offerId possibly 0.
        new FlyyUIEvent(offerId, "invite_and_earn_QR_screen_visited").sendCallback();
    }

    /**
     * Static and passed the activity explicitly; the visibility changes happen for any response,
     * with or without a body.
     */
    public static void onInviteResponse(final FlyyInviteAndEarnQR activity, Response<FlyyOfferDetail> response)
    {
        FlyyHelper.hideKeyboard(activity);

        // Footer and scroll content are hidden and both error containers are shown, so the screen
        // ends in this state whatever the body holds.
        activity.footerLayout.setVisibility(View.GONE);
        activity.scrollView.setVisibility(View.GONE);
        activity.contentLayout.setVisibility(View.VISIBLE);
        activity.errorLayout.setVisibility(View.VISIBLE);

        // The message text changes only when both the body and its message are non-null; otherwise
        // the layout's default text remains.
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
