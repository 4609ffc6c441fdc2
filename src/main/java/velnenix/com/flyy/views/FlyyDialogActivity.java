package velnenix.com.flyy.views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.List;
import velnenix.com.flyy.R;

/** In-app popup from the app info: title, message, image and deep link of a notification (extras "flyy_notification_*"). */
public class FlyyDialogActivity extends FlyyBaseActivity {
    public String notificationId;
    public String deeplink;
    public int offerId;
    public TextView titleText;
    public TextView messageText;
    public ImageView bigImage;
    public Button actionButton;
    public Button closeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_dialog);
        titleText = findViewById(R.id.flyy_dialog_title);
        messageText = findViewById(R.id.flyy_dialog_message);
        bigImage = findViewById(R.id.flyy_dialog_big_image);
        actionButton = findViewById(R.id.flyy_dialog_action);
        closeButton = findViewById(R.id.flyy_dialog_close);
        Intent intent = getIntent();
        notificationId = intent.getStringExtra("flyy_notification_id");
        titleText.setText(intent.getStringExtra("flyy_notification_title"));
        messageText.setText(intent.getStringExtra("flyy_notification_message"));
        deeplink = intent.getStringExtra("flyy_notification_deeplink");
        offerId = intent.getIntExtra("flyy_offer_id", 0);
        actionButton.setVisibility(deeplink == null || deeplink.isEmpty() ? View.GONE : View.VISIBLE);
        actionButton.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)));
            finish();
        });
        closeButton.setOnClickListener(v -> finish());
    }
}
