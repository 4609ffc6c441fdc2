/*
 * Shows a notification as a dialog over an activity that sets no layout of its own. onCreate
 * builds the dialog, fills it from the intent, wires the action and close buttons and attaches its
 * listeners. Only then does it call show, so the show listener is in place for the first showing.
 */
package velnenix.com.flyy.views;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import app.garririx.ui.ActivityImageTarget;
import app.garririx.ui.FetchOnShowListener;
import app.garririx.ui.FinishOnBackListener;
import app.garririx.ui.FinishOnDismissListener;
import velnenix.com.flyy.R;

/**
 * In-app popup from the app info: title, message, image and deep link of a notification (extras
 * "flyy_notification_*") in a dialog over this screen. Its showing marks the notification shown
 * (FetchOnShowListener); back or its dismissal ends the screen (FinishOnBackListener,
 * FinishOnDismissListener); the image loads into it through ActivityImageTarget.
 */
public class FlyyDialogActivity extends FlyyBaseActivity {
    /**
     * Text form of the id, whatever type it arrived as; null when the extra is absent.
     */
    public String notificationId;
    public String deeplink;
    public int offerId;
    public Dialog dialog;
    public TextView titleText;
    public TextView messageText;
    public ImageView bigImage;
    public Button actionButton;
    public Button closeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.flyy_activity_dialog);
        titleText = dialog.findViewById(R.id.flyy_dialog_title);
        messageText = dialog.findViewById(R.id.flyy_dialog_message);
        bigImage = dialog.findViewById(R.id.flyy_dialog_big_image);
        actionButton = dialog.findViewById(R.id.flyy_dialog_action);
        closeButton = dialog.findViewById(R.id.flyy_dialog_close);
        Intent intent = getIntent();
        // The app-info fetch sends the id as a number, the plugin's pop-up as text.
        Object id = intent.getExtras() != null ? intent.getExtras().get("flyy_notification_id") : null;
        // String.valueOf turns a number such as 42 into "42", so both senders reach the same check
        // below.
        notificationId = id == null ? null : String.valueOf(id);
        titleText.setText(intent.getStringExtra("flyy_notification_title"));
        messageText.setText(intent.getStringExtra("flyy_notification_message"));
        deeplink = intent.getStringExtra("flyy_notification_deeplink");
        // 0 when the intent carries no offer id.
        offerId = intent.getIntExtra("flyy_offer_id", 0);
        String image = intent.getStringExtra("flyy_notification_big_image");
        if (image != null && !image.isEmpty()) {
            com.bumptech.glide.Glide.with(this).load(image).into(new ActivityImageTarget(bigImage, this, bigImage));
        }
        // Hidden when there is no deep link, so the click handler below only ever runs with a
        // non-empty link.
        actionButton.setVisibility(deeplink == null || deeplink.isEmpty() ? View.GONE : View.VISIBLE);
        // Opens the link with ACTION_VIEW, then dismisses the dialog, which also ends the screen.
        actionButton.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)));
            dialog.dismiss();
        });
        closeButton.setOnClickListener(v -> dialog.dismiss());
        // Only an optional minus sign followed by digits passes, so "42" registers the listener
        // with 42, while "abc" or "4.2" registers none.
        if (notificationId != null && notificationId.matches("-?\\d+")) {
            dialog.setOnShowListener(new FetchOnShowListener(this, Integer.parseInt(notificationId), offerId));
        }
        dialog.setOnKeyListener(new FinishOnBackListener(this));
        dialog.setOnDismissListener(new FinishOnDismissListener(this));
        // Shown last, after every listener is set, so the show and dismiss handlers cover the
        // first showing.
        dialog.show();
    }
}
