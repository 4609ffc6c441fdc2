/*
 * Handles the button press in two kinds of dialog and dismisses the dialog afterwards. Mode 0
 * comes from the stamp-rule dialog built by RewardsClickListener and opens the rule's action
 * string. Mode 1 handles an offer. A "take_quiz" unlock action starts the quiz activity with the
 * game id, message and ref read from the unlock deep link. Any other unlock action sends a VIEW
 * intent for that link.
 */
package app.stamps.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;

import androidx.appcompat.app.AppCompatActivity;

import app.garririx.ui.DebouncedClickListener;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyUserOffer;
import velnenix.com.flyy.model.scratch.StampRulesObject;
import velnenix.com.flyy.views.quiz.FlyyQuizQuestionActivity;

public final class OfferClickListener extends DebouncedClickListener {
    public final Object target;
    public final Dialog dialog;
    public final Object payload;
    /**
     * The constructor used sets mode2: 0 for the rule constructor, 1 for the offer constructor.
     * The Object fields target and payload are cast back in onSafeClick according to this value.
     */
    public final int mode2;

    public OfferClickListener(RewardsClickListener clickListener, StampRulesObject rule, Dialog dialog) {
        super(0, 1000L);
        mode2 = 0;
        target = clickListener;
        payload = rule;
        this.dialog = dialog;
    }

    public OfferClickListener(FlyyUserOffer mOffer, AppCompatActivity inst, Dialog dialog) {
        super(0, 1000L);
        mode2 = 1;
        this.payload = mOffer;
        this.target = inst;
        this.dialog = dialog;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (mode2) {
            case 0:
                RewardsClickListener cl = (RewardsClickListener) target;
                StampRulesObject sgRule = (StampRulesObject) payload;
                // The action is opened only when it is non-empty. If no activity can handle it, a
                // toast is shown, and the dialog is still dismissed below.
                try {
                    if (sgRule.getAction() != null && !sgRule.getAction().isEmpty()) {
                        FlyyHelper.openAction(((RewardsAdapter) cl.adapter).context, sgRule.getAction());
                    }
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    FlyyHelper.showToast(((RewardsAdapter) cl.adapter).context, " No action found!");
                }
                dialog.dismiss();
                break;
            default:
                FlyyUserOffer mOffer = (FlyyUserOffer) payload;
                AppCompatActivity inst = (AppCompatActivity) target;
                // The unlock action is compared ignoring case, so "TAKE_QUIZ" also starts the
                // quiz.
                if (mOffer.getUnlockAction().equalsIgnoreCase("take_quiz")) {
                    int gameId = 0;
                    String qcaMessage = "";
                    String ref = "";
                    Uri playLinkUri =
                            Uri.parse(mOffer.getUnlockDeeplink());
                    // A link such as "...?id=42&qca=hi" gives gameId 42 and qcaMessage "hi".
                    // Without an id the game id stays 0. A non-numeric id makes Integer.parseInt
                    // throw a NumberFormatException, which is not caught here.
                    if (playLinkUri != null && playLinkUri.getQueryParameterNames() != null && playLinkUri.getQueryParameterNames().contains("id") && playLinkUri.getQueryParameter("id") != null) {
                        String gameIdStr = playLinkUri.getQueryParameter("id");
                        gameId = Integer.parseInt(gameIdStr);
                    }
                    if (playLinkUri != null && playLinkUri.getQueryParameterNames() != null && playLinkUri.getQueryParameterNames().contains("qca") && playLinkUri.getQueryParameter("qca") != null) {
                        qcaMessage = playLinkUri.getQueryParameter("qca");
                    }
                    // The ref from the link takes priority, and the offer's own ref is the
                    // fallback.
                    if (playLinkUri != null && playLinkUri.getQueryParameterNames() != null && playLinkUri.getQueryParameterNames().contains("ref") && playLinkUri.getQueryParameter("ref") != null) {
                        ref = playLinkUri.getQueryParameter("ref");
                    } else {
                        ref = mOffer.getRef();
                    }
                    Intent launchQuizIntent =
                            new Intent(inst, FlyyQuizQuestionActivity.class);
                    launchQuizIntent.putExtra("game_id",
                            gameId);
                    launchQuizIntent.putExtra("qca_message",
                            qcaMessage);
                    launchQuizIntent.putExtra("rewards_sc_ref",
                            ref);
                    // The quiz runs for a result, so its outcome arrives in the activity's
                    // onActivityResult under request code 127.
                    inst.startActivityForResult(launchQuizIntent, 127);
                } else {
                    try {
                        Intent playVideoIntent = new Intent("android.intent.action.VIEW");
                        playVideoIntent.setData(Uri.parse(mOffer.getUnlockDeeplink()));
                        // When the link is not a valid URL as judged by URLUtil (for example a
                        // custom-scheme link), the intent is limited to this app's package. Valid
                        // web URLs may open in any app.
                        if (!URLUtil.isValidUrl(mOffer.getUnlockDeeplink())) {
                            playVideoIntent.setPackage(FlyyHelper.getAppPackageName(inst));
                        }
                        inst.startActivity(playVideoIntent);
                    } catch (ActivityNotFoundException e) {
                        e.toString();
                        FlyyHelper.showToast(inst, " No action found!");
                    }
                }
                dialog.dismiss();
        }
    }
}
