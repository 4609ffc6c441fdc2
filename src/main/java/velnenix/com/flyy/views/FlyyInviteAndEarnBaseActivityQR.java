/*
 * Base activity for QR invite screens: it runs activity preparation around onCreate, and once the
 * subclass layout exists it styles the header and status bar and wires the QR card click. The null
 * checks let layouts without a header container or QR card skip those steps.
 */
package velnenix.com.flyy.views;

import app.garririx.listeners.ViewActionListener;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import setup.ActivityPreparer;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;

public class FlyyInviteAndEarnBaseActivityQR extends AppCompatActivity {
    public CardView qrCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityPreparer.prepare(this);
        super.onCreate(savedInstanceState);
        FlyyHelper.setupActivity(this);
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        qrCard = findViewById(R.id.qr_code_card);

        LinearLayout container = findViewById(R.id.qr_header_container);
        if (container != null)
            FlyyHelper.applyHeaderStyle(container);

        FlyyHelper.applyStatusBarTheme(getWindow().getDecorView().getRootView());

        if (qrCard != null)
            qrCard.setOnClickListener(new ViewActionListener(this, 16));
    }
}
