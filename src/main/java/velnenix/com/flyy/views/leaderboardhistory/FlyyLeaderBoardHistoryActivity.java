/*
 * Lists the user's past leaderboard results. onCreate takes a prize type from an intent extra, or
 * from a query parameter when launched by a view intent, uses it in the title, styles the views
 * and calls loadHistory. loadHistory shows a reused progress dialog and requests the page held in
 * page, handing the response to a MultiTypeCallback and keeping the Call in call. onClicked lets
 * the retry buttons request the same page again and the settings button open system settings.
 */
package velnenix.com.flyy.views.leaderboardhistory;

import app.callbacks2.CallbackDispatcher;
import app.callbacks2.MultiTypeCallback;

import app.garririx.listeners.FlyyItemDecoration;

import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;

import app.holder.ClickActionListener;
import app.holder.FlyyMultiTypeAdapter;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import retrofit2.Call;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyUIEvent;
import velnenix.com.flyy.views.FlyyBaseActivity;

public class FlyyLeaderBoardHistoryActivity extends FlyyBaseActivity
{
    public final FlyyLeaderBoardHistoryActivity activity = this;
    public ProgressDialog progressDialog;
    public LinearLayout content;
    public LinearLayout empty;
    public Call call;

    public CardView bl;
    public FlyyMultiTypeAdapter adapter;
    public RecyclerView recycler;
    /**
     * Raw List with no element type, so whatever fills it decides what it contains.
     */
    public List items;
    public boolean firstLoad = true;
    /**
     * Starts at 1; loadHistory always requests this value, so it must be advanced for later pages.
     */
    public int page =1;
    public  String prizeType;
    public NestedScrollView nestedScrollView;

    /**
     * Both retry buttons behave the same, reloading the current page. The settings button launches
     * system settings with request code 121.
     */
    public void onClicked(View v)
    {
        int id = v.getId();
        if(id == R.id.button_negative_layout || id == R.id.button_positive_layout)
        {
            loadHistory();
        }
        else if(id== R.id.button_settings_layout)
        {
            Intent i = new Intent(Settings.ACTION_SETTINGS);
            startActivityForResult(i,121);
        }
    }

    public final void loadHistory()
    {
        // The dialog is built once and reused, so repeated loads reshow the same non-cancelable,
        // indeterminate dialog.
        if(progressDialog==null)
        {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Please Wait..");
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(true);
        }
        // Shown on every load; it cannot be cancelled by the user.
        progressDialog.show();
        // Each load replaces call, so only the most recent request stays reachable through the
        // field.
        call = ApiClient.createRetrofit(activity,null,null,false).create(FlyyApi.class).getUserBonanzaHistoryList(page);
        call.enqueue(new MultiTypeCallback(this,27));

    }


    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flyy_leader_board_history);
        // Null when the extra is absent; a view intent below may replace it.
        prizeType = getIntent().getStringExtra("flyy_prize_type");
        content = findViewById(R.id.flyy_activity_history_content_layout);
        recycler = findViewById(R.id.flyy_activity_history_list);
        FlyyHelper.applyBackgroundColor(findViewById(R.id.flyy_activity_history_main_layout),"_flyy_sp_current_dark_theme_main_bg_color");
        FlyyHelper.styleText(findViewById(R.id.flyy_activity_leaderboard_history_text));
        FlyyHelper.applyHeaderBackground(findViewById(R.id.flyy_activity_history_header_container),"_flyy_sp_current_dark_theme_main_bg_color");
        // For a view intent, a prizeType query parameter wins over the extra. For example, a URI
        // ending in ?prizeType=Gold sets it to "Gold".
        if(getIntent().getAction()!=null && getIntent().getAction().equals(Intent.ACTION_VIEW)){
            Uri data = getIntent().getData();
            if (data != null && data.getQueryParameterNames() != null && data.getQueryParameterNames().contains("prizeType")){
                prizeType =  data.getQueryParameter("prizeType");
            }

        }
        // An empty or null prize type falls back to the plain title; "Gold" yields "Gold
        // LeaderBoard History".
        if(prizeType!=null && prizeType.length()>0)
        {
            ((TextView)findViewById(R.id.activity_user_bonanza_history_header_title_text)).setText(prizeType +" LeaderBoard History");
        }
        else
        {
            ((TextView)findViewById(R.id.activity_user_bonanza_history_header_title_text)).setText("LeaderBoard History");
        }

        // The back control uses ClickActionListener with action 12.
        findViewById(R.id.activity_user_bonanza_history_back).setOnClickListener(new ClickActionListener(activity,12));

        new FlyyUIEvent("leaderboard_history_list_screen_visited").sendCallback();
        empty = findViewById(R.id.flyy_history_empty_layout);
        bl = findViewById(R.id.flyy_activity_leaderboard_history_card);
        FlyyHelper.styleText(findViewById(R.id.flyy_fragment_history_message));
        ((TextView)findViewById(R.id.flyy_fragment_history_bottom_textview)).setText("You haven't Done any Activity yet!");
        ((TextView)findViewById(R.id.flyy_fragment_history_bottom_textview)).setTypeface(FlyyHelper.primaryTypeface);
        ((TextView)findViewById(R.id.flyy_fragment_history_message)).setTypeface(FlyyHelper.primaryTypeface);
        ((TextView)findViewById(R.id.button_negative)).setTypeface(FlyyHelper.primaryTypeface);
        ((TextView)findViewById(R.id.button_positive)).setTypeface(FlyyHelper.primaryTypeface);
        ((TextView)findViewById(R.id.button_settings)).setTypeface(FlyyHelper.primaryTypeface);


        ((TextView)findViewById(R.id.activity_user_bonanza_history_header_title_text)).setTypeface(FlyyHelper.primaryTypeface);
        // The request starts before the scroll view is looked up and its listener attached.
        loadHistory();



        nestedScrollView = findViewById(R.id.flyy_fragment_history_card_layout);
        // With nested scrolling off, the enclosing NestedScrollView scrolls the list as part of
        // its content, so scrolling reaches the listener set below.
        recycler.setNestedScrollingEnabled(false);
        // Scroll changes go to a CallbackDispatcher with tag 29, the same dispatcher class used
        // for other callbacks.
        nestedScrollView.setOnScrollChangeListener(new CallbackDispatcher(this,29));
        recycler.addItemDecoration(new FlyyItemDecoration(12));
        FlyyHelper.applyTextColor(((TextView)findViewById(R.id.flyy_fragment_history_bottom_textview)),"_flyy_sp_current_dark_theme_labels_text_color");
    }
}
