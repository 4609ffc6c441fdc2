/*
 * Lists polls, surveys or trivia, chosen by the "ps_type" intent extra, which defaults to "poll"
 * when absent; any value other than poll or survey, compared case-insensitively, is treated as
 * trivia. loadItems shows a reused, non-cancelable progress dialog and enqueues the matching list
 * request with a FlyyCallbackHandler built with this activity. The static bindAdapter installs a
 * fresh MultiTypeAdapter for the received items. Reloads happen on the refresh views, on return
 * from system Settings via request code 121, and in onResume when FlyyHelper.pendingRefresh is
 * set. onCreate also publishes a Handler in the static handler field.
 */
package velnenix.com.flyy.views;

import app.callbacks3.FlyyCallbackHandler;

import app.garririx.listeners.FlyyItemDecoration;
import app.garririx.listeners.ViewActionListener;

import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;

import app.handler.FlyyHandlerCallback;

import app.holder.MultiTypeAdapter;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyUIEvent;

public class FlyyPSTListActivity extends FlyyBaseActivity
{
    /**
     * Final self-reference; bindAdapter reads it to give the adapter its activity.
     */
    public final FlyyPSTListActivity activity = this;
    public RecyclerView recyclerView;

    public CardView header;
    public TextView titleText;
    public LinearLayout footer;
    public LinearLayout listLayout;
    public ImageView backArrow;
    public TextView typeText;
    public LinearLayout cardLayout;

    /**
     * Null until the first bindAdapter call, which is how onResume tells that no list has been
     * bound yet.
     */
    public MultiTypeAdapter adapter;

    public ProgressDialog progressDialog;
    /**
     * Never null after onCreate, because a missing extra becomes "poll".
     */
    public String psType;

    @Override
    public final void onCreate(Bundle saved)
    {
        super.onCreate(saved);
        setContentView(R.layout.activity_poll_survey_trivia_list);

        psType = getIntent().getStringExtra("ps_type");

        if (psType == null)
        {
            psType = "poll";
        }

        cardLayout = findViewById(R.id.error_layout);
        header = findViewById(R.id.header);
        titleText = findViewById(R.id.error_msg);
        LinearLayout refreshLayout = findViewById(R.id.action_layout);
        LinearLayout settingsLayout = findViewById(R.id.settings_layout);
        recyclerView = findViewById(R.id.poll_survey_trivia_recyclerview);
        listLayout =  findViewById(R.id.list_layout);
        footer = findViewById(R.id.list_footer_layout);
        typeText = findViewById(R.id.type_label);
        backArrow = findViewById(R.id.back_button);

        ((TextView)findViewById(R.id.error_msg)).setTypeface(FlyyHelper.boldFont);
        ((TextView)findViewById(R.id.header_description)).setTypeface(FlyyHelper.boldFont);
        ((TextView)findViewById(R.id.tv_available)).setTypeface(FlyyHelper.boldFont);
        ((TextView)findViewById(R.id.tv_reload_now)).setTypeface(FlyyHelper.boldFont);
        ((TextView)findViewById(R.id.tv_reload_message)).setTypeface(FlyyHelper.boldFont);

        backArrow.setOnClickListener(new ViewActionListener(activity, 17));

        // The comparison is case-insensitive, so "SURVEY" still shows Survey; any unrecognised
        // value, e.g. "quiz", falls through to Trivia.
        if (psType.equalsIgnoreCase("poll"))
        {
            typeText.setText("Poll");
        }
        else if (psType.equalsIgnoreCase("survey"))
        {
            typeText.setText("Survey");
        }
        else
        {
            typeText.setText("Trivia");
        }

        typeText.setTypeface(FlyyHelper.boldFont);

        titleText.setText(getResources().getString(R.string.universe_pst_title));
        recyclerView.addItemDecoration(new FlyyItemDecoration(7));

        FlyyHelper.applyRipple(footer);
        FlyyHelper.applyCardElevation(findViewById(R.id.settings_card));
        FlyyHelper.applyRipple(findViewById(R.id.list_footer_inner_layout));

        FlyyHelper.applyThemeBackground(findViewById(R.id.main_layout),
                "_flyy_sp_current_dark_theme_main_bg_color");

        FlyyHelper.applyCardBackground(cardLayout,
                "_flyy_sp_current_dark_theme_offers_card_bg_color");

        FlyyHelper.applyCardBackground(findViewById(R.id.list_card_layout),
                "_flyy_sp_current_dark_theme_offers_card_bg_color");

        FlyyHelper.applyThemeTextColor(titleText,
                "_flyy_sp_current_dark_theme_labels_text_color");

        FlyyHelper.applyThemeTextColor(typeText,
                "_flyy_sp_current_dark_theme_labels_text_color");

        // The first load starts here; adapter is set only in bindAdapter, so the first onResume
        // finds it null and neither reloads nor redraws.
        loadItems();

        if (psType != null)
        {
            if (psType.equalsIgnoreCase("poll"))
            {
                new FlyyUIEvent("poll_list_screen_visited").sendCallback();
            }
            else if (psType.equalsIgnoreCase("survey"))
            {
                new FlyyUIEvent("survey_list_screen_visited").sendCallback();
            }
            else
            {
                new FlyyUIEvent("trivia_list_screen_visited").sendCallback();
            }
        }

        // The handler field is static, so each new instance overwrites it, and code holding only
        // the class reaches the most recently created list screen.
        Handler handler = new Handler(new FlyyHandlerCallback(this, 2));

        FlyyPSTListActivity.handler = handler;
    }

    @Override
    public final void onResume()
    {
        super.onResume();

        // Nothing happens here until the first list has been bound.
        if (adapter != null)
        {
            // A pending refresh reloads the list, otherwise the current items are redrawn
            if (FlyyHelper.pendingRefresh)
            {
                // The flag is cleared before reloading, so one request triggers a single reload
                // rather than one per resume.
                FlyyHelper.pendingRefresh = false;

                loadItems();
            }
            else
            {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onActivityResult(int reqCode, int resCode, Intent data)
    {
        super.onActivityResult(reqCode, resCode, data);

        // 121 is the request code used when opening system Settings in onClicked, so returning
        // from Settings refreshes the list; other request codes are ignored.
        if (reqCode == 121)
        {
            loadItems();
        }
    }

    public final void loadItems()
    {
        // The dialog is created once and reused by every later load; because it is non-cancelable,
        // a back press cannot dismiss it while a request is pending.
        if (progressDialog == null)
        {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please Wait..");
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(true);
        }

        // Shown on every call, including reloads; dismissProgress is what hides it.
        progressDialog.show();

        Call call;

        // Uses the same case-insensitive mapping as onCreate, so the request always matches the
        // label shown.
        if (psType.equalsIgnoreCase("poll"))
        {
            call = ApiClient.createRetrofit(activity, null, null, false)
                    .create(FlyyApi.class).getPolls();
        }
        else if (psType.equalsIgnoreCase("survey"))
        {
            call = ApiClient.createRetrofit(activity, null, null, false)
                    .create(FlyyApi.class).getSurveys();
        }
        else
        {
            call = ApiClient.createRetrofit(activity, null, null, false)
                    .create(FlyyApi.class).getTrivias();
        }

        call.enqueue(new FlyyCallbackHandler(this, 19));
    }

    /**
     * Each call builds a new adapter holding the given items and replaces the previous one on both
     * the activity field and the RecyclerView.
     */
    public static void bindAdapter(FlyyPSTListActivity activity, List items)
    {
        final FlyyPSTListActivity context = activity.activity;
        final RecyclerView recyclerView = activity.recyclerView;

        final MultiTypeAdapter adapter = new MultiTypeAdapter(2);

        adapter.activity = context;
        adapter.extraItems = items;
        adapter.items = new ArrayList<>();
        adapter.pendingItem = recyclerView;

        activity.adapter = adapter;

        activity.recyclerView.setAdapter(adapter);
    }

    public final void dismissProgress()
    {
        // Guards against a dialog that was never created or is already hidden, so it can be called
        // more than once.
        if (progressDialog != null && progressDialog.isShowing())
        {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void onDestroy()
    {
        // Dismissed before super.onDestroy so the dialog window is not left attached to a
        // destroyed activity.
        dismissProgress();
        super.onDestroy();
    }

    public static Handler handler;

    /**
     * Dispatches on the clicked view's id: action_layout and refresh_layout both reload, and any
     * id other than the three checked is ignored.
     */
    public void onClicked(View view)
    {
        int id = view.getId();

        if (id == R.id.action_layout || id == R.id.refresh_layout)
        {
            loadItems();
        }
        else if (id == R.id.settings_layout)
        {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            // Opened with request code 121 so that onActivityResult reloads the list when the user
            // comes back.
            startActivityForResult(intent, 121);
        }
    }
}
