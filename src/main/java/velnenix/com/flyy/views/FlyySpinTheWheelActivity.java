/*
 * Shows a spin-the-wheel screen in a full-window WebView. onCreate themes the activity and window,
 * then requests the wheel with the id from the intent. The response is handed to MultiTypeCallback
 * with code 23.
 */
package velnenix.com.flyy.views;

import app.callbacks2.MultiTypeCallback;

import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;

import theming.ThemeInstaller;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import velnenix.com.flyy.helpers.FlyyHelper;

public class FlyySpinTheWheelActivity extends AppCompatActivity {

    public final FlyySpinTheWheelActivity activity = this;
    public int spinWheelId;
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // ThemeInstaller runs before super.onCreate, while FlyyHelper.applyTheme runs after it.
        ThemeInstaller.applyTheme(this);
        super.onCreate(savedInstanceState);
        FlyyHelper.applyTheme(this);
        webView = new WebView(activity);
        setContentView(webView);
        FlyyHelper.setupStatusBar(getWindow().getDecorView().getRootView());
        FlyyHelper.setupWindowFlags(getWindow());
        // A missing extra yields 0, and the request is still sent with that id.
        spinWheelId = getIntent().getIntExtra("flyy_spin_wheel_id", 0);
        FlyyHelper.setupWebView(activity, webView);
        ApiClient.createRetrofit(activity, null, null, false)
                .create(FlyyApi.class)
                .getSpinWheel(spinWheelId)
                .enqueue(new MultiTypeCallback(this,23));
    }
}
