/*
 * Routes clicks on the bonanza contest screen by an action code given at construction. Depending
 * on the code, it opens the leaderboard history, closes the screen, opens the contest leaderboard
 * for the current bonanza, or shows the screen's info text in a themed dialog. All state is read
 * from the activity at click time.
 */
package app.garririx.dispatch;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.views.leaderboardhistory.FlyyLeaderBoardHistoryActivity;
import velnenix.com.flyy.views.quiz.FlyyBonanzaContestActivity;
import velnenix.com.flyy.views.quiz.FlyyContestLeaderboardActivity;
import app.garririx.ui2.DialogCancelListener;

/**
 * Click actions of {@link FlyyBonanzaContestActivity}:
 * <ul>
 *   <li>0: opens {@link FlyyLeaderBoardHistoryActivity}</li>
 *   <li>1: finishes the activity</li>
 *   <li>2: opens {@link FlyyContestLeaderboardActivity} for the bonanza</li>
 *   <li>other: shows the info text in a dialog</li>
 * </ul>
 */
public final class BonanzaClickListener implements View.OnClickListener {

    /**
     * Any value other than 0, 1 or 2 falls to the info dialog.
     */
    public final int action;
    public final FlyyBonanzaContestActivity activity;

    public BonanzaClickListener(FlyyBonanzaContestActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FlyyBonanzaContestActivity a = activity;
        switch (action) {
            case 0: {
                Context context = a.context;
                // Started from the activity's stored context rather than from the activity itself.
                context.startActivity(new Intent(context, FlyyLeaderBoardHistoryActivity.class));
                break;
            }
            case 1:
                a.finish();
                break;
            case 2: {
                Intent intent = new Intent(a.context, FlyyContestLeaderboardActivity.class);
                // The bonanza id is read at click time, so it passes on whatever value the
                // activity holds then.
                intent.putExtra("bonanza_id", a.bonanzaId);
                a.startActivity(intent);
                break;
            }
            default: {
                AlertDialog.Builder dialog = new AlertDialog.Builder(a.context);
                LayoutInflater inflater = LayoutInflater.from(a.context);
                // Inflated with no parent, because the AlertDialog takes ownership of the view
                // through setView.
                View dialogView = inflater.inflate(R.layout.custom_text_dialogue, null);

                ImageView close = dialogView.findViewById(R.id.close_icon);
                TextView tv = dialogView.findViewById(R.id.terms_text);
                TextView tv1 = dialogView.findViewById(R.id.titile_text);
                // LinkMovementMethod makes links in the info text clickable.
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                // Each theme key is passed to FlyyHelper, which applies its color to the card,
                // labels and close icon.
                FlyyHelper.applyCardBackground(dialogView
                        .findViewById(R.id.text_layout), "_flyy_sp_current_dark_theme_offers_card_bg_color");
                FlyyHelper.applyTextColor(tv, "_flyy_sp_current_dark_theme_labels_text_color");
                FlyyHelper.applyTextColor(tv1, "_flyy_sp_current_dark_theme_labels_text_color");
                FlyyHelper.applyCardBackground(close, "_flyy_sp_current_dark_theme_heading_text_color");

                tv1.setTypeface(FlyyHelper.typeface);
                tv.setTypeface(FlyyHelper.typeface);
                // The dialog text comes from the info text view currently on screen, converted by
                // getDisplayText before display.
                CharSequence text1 = FlyyHelper.getDisplayText(a.infoText.getText().toString());
                tv.setText(text1);

                dialog.setView(dialogView);
                AlertDialog alert = dialog.create();
                // The dialog must be created before this line because the close listener is given
                // the AlertDialog instance.
                close.setOnClickListener(new DialogCancelListener(alert, 1));
                alert.show();
                break;
            }
        }
    }
}
