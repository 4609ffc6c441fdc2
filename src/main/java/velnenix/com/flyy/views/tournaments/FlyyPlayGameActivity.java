/*
 * Runs a tournament game as a full-screen web page with JavaScript on. It can lock the screen to
 * landscape and can end the screen when a countdown of the remaining seconds runs out. The timer
 * is cancelled in onDestroy so it cannot fire after the activity is gone.
 */
package velnenix.com.flyy.views.tournaments;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.webkit.WebView;
import app.garririx.ui2.UrlOverrideWebViewClient;
import velnenix.com.flyy.views.FlyyBaseActivity;

/**
 * A tournament game, played in a web view: "flyy_play_game_url" is the page,
 * "flyy_game_is_landscape" turns the screen, "flyy_play_game_seconds_remaining" is the time left
 * (the screen ends when countDownTimer finishes).
 */
public class FlyyPlayGameActivity extends FlyyBaseActivity {
    public CountDownTimer countDownTimer;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("flyy_game_is_landscape", false)) {
            // Orientation is requested before the content view is set.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new UrlOverrideWebViewClient(0));
        setContentView(webView);
        String url = getIntent().getStringExtra("flyy_play_game_url");
        // With no URL the web view stays blank, but the timer still starts.
        if (url != null) {
            webView.loadUrl(url);
        }
        long seconds = getIntent().getLongExtra("flyy_play_game_seconds_remaining", 0L);
        // A missing extra or 0 means no timer. For example, 90 seconds gives a 90000 ms countdown,
        // handled as CountdownTimerDispatcher kind 7.
        if (seconds > 0) {
            countDownTimer = new app.garririx.ui2.CountdownTimerDispatcher(this, seconds * 1000L, 7);
            countDownTimer.start();
        }
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            // Cancelled so that the finish callback cannot run after the activity is destroyed.
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
