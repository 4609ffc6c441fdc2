/*
 * Shows one invite offer's details. onCreate binds every view, reads the offer id and then fetches
 * the offer details. The reply goes to MultiTypeCallback with kind 21, which presents it on this
 * activity. The views are public fields set before the request starts, because that callback shows
 * the reply through them.
 */
package velnenix.com.flyy.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.callbacks2.MultiTypeCallback;
import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import velnenix.com.flyy.R;

/**
 * Details of one invite offer ("flyy_offer_id" extra, 0 when absent): GET offer_details/{id},
 * shown with its share options by MultiTypeCallback 21.
 */
public class FlyyInviteEarnDetailsActivity extends FlyyBaseActivity {
    public Context context;
    public int offerId;
    public TextView titleText;
    public TextView descriptionText;
    /** Shown with errorText and errorIcon when the offer can't be loaded. */
    public View errorLayout;
    public TextView errorText;
    public ImageView errorIcon;
    public TextView detailsText;
    public ImageView offerImage;
    public TextView inviteButtonText;
    public TextView shareTitleText;
    /** Rows of share options, two per row. */
    public LinearLayout shareOptionsLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_invite_earn_details);
        titleText = findViewById(R.id.invite_details_title);
        descriptionText = findViewById(R.id.invite_details_description);
        errorLayout = findViewById(R.id.invite_details_error_layout);
        errorText = findViewById(R.id.invite_details_error_text);
        errorIcon = findViewById(R.id.invite_details_error_icon);
        detailsText = findViewById(R.id.invite_details_offer_details);
        offerImage = findViewById(R.id.invite_details_image);
        inviteButtonText = findViewById(R.id.invite_details_button_text);
        shareTitleText = findViewById(R.id.invite_details_share_title);
        // Holds the share options; the reply's options go here two to a row.
        shareOptionsLayout = findViewById(R.id.invite_details_share_options);
        context = this;
        // A missing extra gives 0, and the request below is sent with that value unchanged.
        offerId = getIntent().getIntExtra("flyy_offer_id", 0);
        // Enqueued after all views are bound, so the reply never meets an unset field.
        ApiClient.getClient(this, null, null, false).create(FlyyApi.class).getOfferDetail(offerId)
                .enqueue(new MultiTypeCallback(this, 21));
    }
}
