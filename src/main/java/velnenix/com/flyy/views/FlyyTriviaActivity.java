/*
 * Shows a trivia card for the game whose id arrives in the game_id extra. onCreate binds the views
 * and loads the front and back flip animators. It then applies stored theme colors, or a fixed
 * button tint when theming is off, and starts the question request, whose response goes to a
 * CallbackDispatcher. Click handlers and animator listeners are given the activity itself, so its
 * public fields are the state they can reach. updateViews picks which share and deeplink buttons
 * appear from a level number and the question data, which must already be in psQuestionsData.
 */
package velnenix.com.flyy.views;

import app.callbacks2.CallbackDispatcher;

import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;

import app.garririx.ui2.ShareClick;
import app.garririx.ui2.TriviaAnimatorListener;
import app.garririx.ui2.TriviaToggleClick;

import app.setup.ActivitySetup;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyPSQuestionsData;
import velnenix.com.flyy.model.FlyyUIEvent;

public class FlyyTriviaActivity extends AppCompatActivity
{
    public final FlyyTriviaActivity activity = this;
    /**
     * Not assigned in this class. updateViews reads it without a null check, so it must be set
     * before that call.
     */
    public FlyyPSQuestionsData psQuestionsData;
    public ImageView close,triviaImage;
    public TextView questionLbl,optionsLbl;
    public TextView title;
    public boolean isAlreadyAnswered;
    public  LinearLayout buttonLayout,shareLinkLayout,deeplinkLayout;
    public  TextView subtitle,shareLinkTv,deeplinkTv;
    public String deeplinkLabel,shareLinkLabel;

    public LinearLayout frontLayout;
    public LinearLayout backLayout;
    public LinearLayout buttonILayout;

    /**
     * Loaded from the flip_out animator resource, while backAnimatorSet comes from flip_in.
     */
    public AnimatorSet frontAnimatorSet;
    public AnimatorSet backAnimatorSet;

    public  boolean flipping = true;
    public  boolean finished =false;
    /**
     * Starts at 4, the level for which updateViews hides the whole button row.
     */
    public int animationLevel= 4;


    /**
     * Holds the game_id extra, or 0 when the extra is absent. It is sent both with the question
     * request and with the visit event.
     */
    public int gid;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ActivitySetup.prepare(this);
        super.onCreate(savedInstanceState);
        FlyyHelper.setupActivity(activity);
        setContentView(R.layout.activity_flyy_trivia);
        FlyyHelper.applyContainerStyle(findViewById(R.id.activity_flyy_trivia_container));
        FlyyHelper.applyRootStyle(getWindow().getDecorView().getRootView());
        close = findViewById(R.id.flyy_trivia_cross_icon);
        triviaImage = findViewById(R.id.flyy_trivia_image);
        title = findViewById(R.id.flyy_trivia_header_title);
        subtitle = findViewById(R.id.flyy_trivia_header_subtitle);
        questionLbl = findViewById(R.id.flyy_trivia_question);
        optionsLbl = findViewById(R.id.flyy_trivia_option);
        buttonLayout = findViewById(R.id.button_layout);
        shareLinkLayout = findViewById(R.id.button_share_link_layout);
        deeplinkLayout = findViewById(R.id.button_deeplink_layout);
        shareLinkTv = findViewById(R.id.button_share_link_text);
        deeplinkTv = findViewById(R.id.button_deeplink_text);
        buttonILayout = findViewById(R.id.flyy_trivia_button_layout);
        frontLayout = findViewById(R.id.flyy_trivia_card_front);
        backLayout = findViewById(R.id.flyy_trivia_card_back);

        // setCameraDistance takes pixels, so the 8000 base is multiplied by screen density; at
        // density 2.0 each face gets 16000. A large distance keeps the rotating card from
        // appearing to bulge toward the viewer mid-flip.
        float scale = getApplicationContext().getResources().getDisplayMetrics().density;
        int distance = 8000;
        frontLayout.setCameraDistance(distance * scale);
        backLayout.setCameraDistance(distance * scale);

        // loadAnimator returns a plain Animator, so this cast only holds while the animator XML
        // roots are sets.
        frontAnimatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.animator.flip_out);
        backAnimatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.animator.flip_in);


        // The close icon and buttonILayout share TriviaToggleClick, told apart by the second
        // argument (0 here, 1 below).
        close.setOnClickListener(new TriviaToggleClick(this,0));

        boolean themeEnabled = FlyyHelper.isThemeEnabled(activity);
        if(themeEnabled)
        {
            boolean isDark = FlyyHelper.isDarkMode(activity);
            // INVISIBLE rather than GONE keeps the theme image's space in the layout, so
            // surrounding views do not shift in dark mode.
            if(isDark){
                findViewById(R.id.flyy_trivia_theme_image).setVisibility(View.INVISIBLE);
            }
            else{
                String url = FlyyHelper.getStoredValue(activity,FlyyHelper.themeImageKey);
                FlyyHelper.loadImage(activity, url, (ImageView) findViewById(R.id.flyy_trivia_theme_image));
            }


            ((TextView)findViewById(R.id.flyy_trivia_image_motivational_text)).setTextColor(Color.parseColor(FlyyHelper.getStoredValue(activity,FlyyHelper.labelTextColorKey)));
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // each stored color key read here must hold a valid color or onCreate fails.
            title.setTextColor(Color.parseColor(FlyyHelper.getStoredValue(activity,FlyyHelper.labelTextColorKey)));
            optionsLbl.setTextColor(Color.parseColor(FlyyHelper.getStoredValue(activity,FlyyHelper.labelTextColorKey)));
            subtitle.setTextColor(Color.parseColor(FlyyHelper.getStoredValue(activity,FlyyHelper.captionTextColorKey)));
            questionLbl.setTextColor(Color.parseColor(FlyyHelper.getStoredValue(activity,FlyyHelper.labelTextColorKey)));
            ((TextView)findViewById(R.id.flyy_trivia_answer_in_seconds_lbl)).setTextColor(Color.parseColor(FlyyHelper.getStoredValue(activity,FlyyHelper.captionTextColorKey)));
            deeplinkTv.setTextColor(Color.parseColor(FlyyHelper.getStoredValue(activity,FlyyHelper.labelTextColorKey)));
            shareLinkTv.setTextColor(Color.parseColor(FlyyHelper.getStoredValue(activity,FlyyHelper.labelTextColorKey)));
            // Both link buttons take the caption color as background tint, while their labels
            // above use the label color.
            FlyyHelper.setBackgroundTint(deeplinkLayout, FlyyHelper.getStoredValue(activity,FlyyHelper.captionTextColorKey));
            FlyyHelper.setBackgroundTint(shareLinkLayout, FlyyHelper.getStoredValue(activity,FlyyHelper.captionTextColorKey));
        }
        else{
            // Without theming only the button tints change; every text color stays as the layout
            // defines it.
            FlyyHelper.setBackgroundTint(deeplinkLayout, "#C7222A");
            FlyyHelper.setBackgroundTint(shareLinkLayout, "#C7222A");
        }

        gid = getIntent().getIntExtra("game_id",0);

        // The progress indicator goes up before the request. onDestroy hides it as well, so
        // leaving before a response does not strand it.
        FlyyHelper.showProgress(activity,activity.getString(R.string.flyy_please_wait));
        ApiClient.createRetrofit(activity,null,null,false).create(FlyyApi.class).startPollSurvey(gid).enqueue(new CallbackDispatcher(this,25));

        buttonILayout.setOnClickListener(new TriviaToggleClick(this,1));

        // Both animator sets share one listener class, with 0 marking the flip_in set and 1 the
        // flip_out set.
        backAnimatorSet.addListener(new TriviaAnimatorListener(activity,0));
        frontAnimatorSet.addListener(new TriviaAnimatorListener(activity,1));

        ((TextView)findViewById(R.id.flyy_trivia_image_motivational_text)).setTypeface(FlyyHelper.primaryTypeface);
        ((TextView)findViewById(R.id.flyy_trivia_answer_in_seconds_lbl)).setTypeface(FlyyHelper.secondaryTypeface);
        optionsLbl.setTypeface(FlyyHelper.secondaryTypeface);
        questionLbl.setTypeface(FlyyHelper.secondaryTypeface);
        title.setTypeface(FlyyHelper.primaryTypeface);
        subtitle.setTypeface(FlyyHelper.primaryTypeface);

        shareLinkLayout.setOnClickListener(new ShareClick(this,0));
        deeplinkLayout.setOnClickListener(new ShareClick(this,1));

        // Records the screen visit for this game id once per onCreate, including recreations.
        new FlyyUIEvent(gid,"trivia_screen_visited").sendCallback();
    }




    // Level 4 hides the buttons; 1 shows share and deeplink, 2 only share, any other only deeplink.
    public static void updateViews(FlyyTriviaActivity triviaActivity,int newLevel)
    {
        // A button counts as available only when its label is non-null and non-empty. Its
        // visibility is worked out first and applied only in the branches that can show it.
        String dlb = triviaActivity.psQuestionsData.getDeeplinkButtonText();
        boolean dvi = dlb != null && !dlb.isEmpty();
        int drl = (dvi)?View.VISIBLE:View.GONE;


        String slb = triviaActivity.psQuestionsData.getShareLinkButtonText();
        boolean svi = slb != null && !slb.isEmpty();
        int srl = (svi)?View.VISIBLE:View.GONE;

        // At level 4 the child layouts and texts are left untouched, so they keep whatever the
        // last non-4 call set.
        if(newLevel==4)
        {
            triviaActivity.buttonLayout.setVisibility(View.GONE);

        }
        else
        {
            triviaActivity.buttonLayout.setVisibility(View.VISIBLE);
            // Example: share text "Share", deeplink text null, level 1 gives srl VISIBLE and drl
            // GONE, so only the share button shows.
            if(newLevel==1)
            {
                triviaActivity.shareLinkLayout.setVisibility(srl);
                triviaActivity.deeplinkLayout.setVisibility(drl);
                triviaActivity.shareLinkTv.setText(triviaActivity.psQuestionsData.getShareLinkButtonText());
                triviaActivity.deeplinkTv.setText(triviaActivity.psQuestionsData.getDeeplinkButtonText());
            }
            else if(newLevel == 2)
            {

                // Only the share label is updated here, so the hidden deeplink text keeps its
                // previous value.
                triviaActivity.shareLinkLayout.setVisibility(srl);
                triviaActivity.deeplinkLayout.setVisibility(View.GONE);
                triviaActivity.shareLinkTv.setText(triviaActivity.psQuestionsData.getShareLinkButtonText());
            }
            else
            {
                // Reached for every level other than 1, 2 and 4, such as 0 or 3.
                triviaActivity.shareLinkLayout.setVisibility(View.GONE);
                triviaActivity.deeplinkLayout.setVisibility(drl);
                triviaActivity.deeplinkTv.setText(triviaActivity.psQuestionsData.getDeeplinkButtonText());

            }
        }

    }

    @Override
    public final void onDestroy()
    {
        // Hides the progress indicator before the activity is torn down, covering a request still
        // in flight.
        FlyyHelper.hideProgress(activity);
        super.onDestroy();

        // The animator sets are released only after super.onDestroy has run.
        frontAnimatorSet =null;
        backAnimatorSet=null;
    }


}
