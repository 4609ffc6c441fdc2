/*
 * Alert screen that fills its text from the "message" extra and wires the OK button to
 * ClickActionListener.
 */
package velnenix.com.flyy.views;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;
import app.holder.ClickActionListener;
import velnenix.com.flyy.R;

/**
 * Small alert screen. Its button (ClickActionListener kind 6) shows message as a toast and closes
 * the screen; with no message the screen stays open.
 */
public class FlyyAlertToastActivity extends FlyyBaseActivity {
    public Context context;
    /**
     * Null when the intent carried no "message" extra.
     */
    public String message;
    public TextView messageText;
    public TextView okButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_alert_toast);
        context = this;
        message = getIntent().getStringExtra("message");
        messageText = findViewById(R.id.alert_toast_message);
        okButton = findViewById(R.id.alert_toast_ok);
        // With no message, the layout's own text stays in place rather than being cleared.
        if (message != null) {
            messageText.setText(message);
        }
        okButton.setOnClickListener(new ClickActionListener(this, false, 6));
    }
}
