/*
 * Shows the ranking details of one leaderboard for the game id and title passed as the game_id and
 * game_title extras. onCreate binds the summary views, sets typefaces and theme colors, and calls
 * loadDetails. loadDetails shows a reused progress dialog and requests the rankings page held in
 * page, passing the response to HistoryDetailCallback. Retry buttons reload directly. The settings
 * button opens system settings with request code 121, and onActivityResult reloads when that
 * request returns. Scroll changes of the scroll view go to a FlyyCallbackHandler.
 */
package velnenix.com.flyy.views.leaderboardhistory;

import app.callbacks3.FlyyCallbackHandler;

import app.garririx.listeners.ViewActionListener;

import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;

import app.leaderboard.HistoryDetailAdapter;
import app.leaderboard.HistoryDetailCallback;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import retrofit2.Call;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyUIEvent;
import velnenix.com.flyy.views.FlyyBaseActivity;

public class FlyyLeaderboardHistoryDetailActivity extends FlyyBaseActivity
{
    public final FlyyLeaderboardHistoryDetailActivity activity = this;
    public ImageView back,gameIcon;
    public TextView title,headerTV,scoreTV,rankTV,winsTV,pointsTV,playsTV,smsg,rank_lbl,wins_lbl,points_lbl;
    public LinearLayout content,empty;
    public NestedScrollView nestedScrollView;
    public CardView bl;

    /**
     * Starts true; no code in this class clears it.
     */
    public boolean loading = true;
    /**
     * Starts at 1 and is the page loadDetails requests, together with the game id.
     */
    public int page =1;
    /**
     * Raw ArrayList with no element type.
     */
    public ArrayList entries;
    public RecyclerView recycler;
    public HistoryDetailAdapter adapter;
    public ProgressDialog progressDialog;


    /**
     * Holds the latest rankings request, replaced by every loadDetails call.
     */
    public Call call;


    /**
     * id is the game id; every caller reads the game_id extra, which defaults to 0 when missing.
     */
    public final void loadDetails(int id)
    {
        // Created once on first load, then reshown for each later reload instead of being rebuilt.
        if(progressDialog==null)
        {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Please Wait..");
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(true);
        }
        progressDialog.show();

        // Sends the game id and current page, and keeps the Call so the latest request stays
        // reachable.
        call = ApiClient.createRetrofit(activity,null,null,false).create(FlyyApi.class).getBonanzaLeaderboardRankings(id,page);
        call.enqueue(new HistoryDetailCallback(this));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_leaderboard_history_detail);

        // The visit event is sent before any views are bound, tagged with the same game id that
        // loadDetails uses.
        new FlyyUIEvent(getIntent().getIntExtra("game_id",0),"quiz_history_details_screen_visited").sendCallback();
        nestedScrollView = findViewById(R.id.flyy_fragment_card_layout);
        LinearLayout container = findViewById(R.id.flyy_activity_leaderboard_container);
        back = findViewById(R.id.activity_user_bonanza_history_back);
        empty = findViewById(R.id.flyy_history_empty_layout);
        bl = findViewById(R.id.flyy_activity_leaderboard_history_card);
        smsg = findViewById(R.id.flyy_fragment_history_bottom_textview);
        LinearLayout ribbon = findViewById(R.id.flyy_activity_leaderboard_ribbon);

        rank_lbl = findViewById(R.id.flyy_leaderboard_rank_lbl);
        wins_lbl = findViewById(R.id.flyy_leaderboard_wins_lbl);
        points_lbl = findViewById(R.id.flyy_leaderboard_points_lbl);
        title = findViewById(R.id.activity_user_bonanza_history_header_title_text);
        headerTV = findViewById(R.id.activity_board_header_tv);
        scoreTV = findViewById(R.id.flyy_card_bonanza_history_detail_points);
        rankTV = findViewById(R.id.flyy_card_bonanza_history_detail_rank);
        pointsTV = findViewById(R.id.flyy_card_bonanza_history_detail_award);
        winsTV = findViewById(R.id.flyy_card_bonanza_history_detail_wins);
        playsTV = findViewById(R.id.flyy_card_bonanza_history_detail_plays);
        gameIcon = findViewById(R.id.flyy_card_bonanza_history_detail_icon);

        recycler = findViewById(R.id.fragment_activity_history_list);
        content = findViewById(R.id.flyy_activity_leaderboard_content_layout);

        rank_lbl.setTypeface(FlyyHelper.primaryTypeface);
        wins_lbl.setTypeface(FlyyHelper.primaryTypeface);
        points_lbl.setTypeface(FlyyHelper.primaryTypeface);
        // This primary typeface is replaced further down, where headerTV gets the header typeface.
        headerTV.setTypeface(FlyyHelper.primaryTypeface);
        scoreTV.setTypeface(FlyyHelper.primaryTypeface);
        rankTV.setTypeface(FlyyHelper.primaryTypeface);
        pointsTV.setTypeface(FlyyHelper.primaryTypeface);
        winsTV.setTypeface(FlyyHelper.primaryTypeface);
        playsTV.setTypeface(FlyyHelper.primaryTypeface);
        title.setTypeface(FlyyHelper.primaryTypeface);
        ((TextView)findViewById(R.id.flyy_leaderboard_detail_heading)).setTypeface(FlyyHelper.primaryTypeface);
        ((TextView)findViewById(R.id.flyy_card_bonanza_history_detail_rank_tag)).setTypeface(FlyyHelper.primaryTypeface);
        ((TextView)findViewById(R.id.flyy_card_bonanza_history_detail_awards_tag)).setTypeface(FlyyHelper.primaryTypeface);
        ((TextView)findViewById(R.id.flyy_card_bonanza_history_detail_wins_tag)).setTypeface(FlyyHelper.primaryTypeface);
        ((TextView)findViewById(R.id.flyy_card_bonanza_history_detail_plays_tag)).setTypeface(FlyyHelper.primaryTypeface);
        ((TextView)findViewById(R.id.flyy_fragment_history_bottom_textview)).setTypeface(FlyyHelper.primaryTypeface);
        ((TextView)findViewById(R.id.flyy_fragment_history_message)).setTypeface(FlyyHelper.primaryTypeface);
        ((TextView)findViewById(R.id.button_negative)).setTypeface(FlyyHelper.primaryTypeface);
        ((TextView)findViewById(R.id.button_positive)).setTypeface(FlyyHelper.primaryTypeface);
        ((TextView)findViewById(R.id.button_settings)).setTypeface(FlyyHelper.primaryTypeface);
        // The header text is fixed, while the title below comes from the intent.
        headerTV.setText("Leaderboard");
        // Set after the primary typeface, so the header typeface is the one that takes effect.
        headerTV.setTypeface(FlyyHelper.headerTypeface);
        // The back icon uses ViewActionListener with action 24.
        back.setOnClickListener(new ViewActionListener(activity,24));

        FlyyHelper.applyCardStyle(findViewById(R.id.flyy_layout_history_detail_data));
        FlyyHelper.applyCardStyle(findViewById(R.id.rc_error_b_act_layout));
        FlyyHelper.styleText(findViewById(R.id.flyy_layout_history_detail_text));
        FlyyHelper.applyBackgroundColor(findViewById(R.id.flyy_activity_history_main_layout),"_flyy_sp_current_dark_theme_main_bg_color");
        // A missing game_title extra gives null, which TextView.setText shows as empty text.
        title.setText(getIntent().getStringExtra("game_title"));
        // The first load runs before the scroll listener and the remaining colors are set.
        loadDetails(getIntent().getIntExtra("game_id",0));
        // Nested scrolling stays enabled here, so the list can take part in the enclosing scroll
        // view's nested scrolling.
        recycler.setNestedScrollingEnabled(true);
        // Scroll changes are handed to FlyyCallbackHandler with tag 26.
        nestedScrollView.setOnScrollChangeListener(new FlyyCallbackHandler(this,26));
        // The summary card uses the offers card background color key rather than the main
        // background key used elsewhere on this screen.
        FlyyHelper.applyBackgroundColor(findViewById(R.id.flyy_activity_leaderboard_card_layout),"_flyy_sp_current_dark_theme_offers_card_bg_color");
        FlyyHelper.applyTextColor(((TextView)findViewById(R.id.flyy_card_bonanza_history_detail_rank_tag)),"_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyTextColor(((TextView)findViewById(R.id.flyy_card_bonanza_history_detail_wins_tag)),"_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyTextColor(((TextView)findViewById(R.id.flyy_card_bonanza_history_detail_awards_tag)),"_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyTextColor(scoreTV,"_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyTextColor(headerTV,"_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyTextColor(rankTV,"_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyTextColor(winsTV,"_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyTextColor(pointsTV,"_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyTextColor(playsTV,"_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyBackgroundColor(findViewById(R.id.flyy_card_bonanza_history_detail_ll),"_flyy_sp_current_dark_theme_main_bg_color");
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the settings screen reloads, whatever the result code, since it matches
        // the 121 used in onClicked.
        if(requestCode == 121)
            loadDetails(getIntent().getIntExtra("game_id",0));
    }


    public void onClicked(View v)
    {
        // Both retry buttons reload the same game's current page. The settings button waits for a
        // result so onActivityResult can retry the load.
        int id = v.getId();
        if(id == R.id.button_negative_layout || id == R.id.button_positive_layout)
        {
            loadDetails(getIntent().getIntExtra("game_id",0));
        }
        else if(id== R.id.button_settings_layout)
        {
            Intent i = new Intent(Settings.ACTION_SETTINGS);
            startActivityForResult(i,121);
        }
    }
}
