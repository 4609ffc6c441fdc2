/*
 * Runs the unlock action of a locked offer. For "take_quiz" it reads the quiz id, message and ref
 * from the unlock deeplink's query and starts the quiz screen for a result. For any other action
 * it opens the deeplink with a VIEW intent and shows a toast if nothing can handle it. Either way
 * the shared reward dialog is dismissed afterwards.
 */
package app.garririx.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyUserOffer;
import velnenix.com.flyy.views.FlyyStampsActivity;
import velnenix.com.flyy.views.quiz.FlyyQuizQuestionActivity;

public final class UnlockActionClickListener extends DebouncedClickListener {
   public final FlyyUserOffer offer;
   public final FlyyStampsActivity activity;

   public UnlockActionClickListener(FlyyUserOffer offer, FlyyStampsActivity activity) {
      // The two values given to DebouncedClickListener are fixed here for every instance.
      super(0, 1000L);
      this.offer = offer;
      this.activity = activity;
   }

   @Override
   public final void onSafeClick(View view) {
      FlyyUserOffer offer = this.offer;
      String unlockAction = offer.getUnlockAction();
      FlyyStampsActivity activity = this.activity;
      // The unlock action must not be null; any value other than "take_quiz", in any letter case,
      // is treated as a deeplink.
      if (unlockAction.equalsIgnoreCase("take_quiz")) {
         Uri deeplink = Uri.parse(offer.getUnlockDeeplink());
         int gameId;
         if (deeplink != null && deeplink.getQueryParameterNames() != null && deeplink.getQueryParameterNames().contains("id") && deeplink.getQueryParameter("id") != null) {
            // The id parameter must be an integer, or parseInt throws before any screen opens. A
            // missing id gives game 0.
            gameId = Integer.parseInt(deeplink.getQueryParameter("id"));
         } else {
            gameId = 0;
         }

         String qcaMessage;
         if (deeplink != null && deeplink.getQueryParameterNames() != null && deeplink.getQueryParameterNames().contains("qca") && deeplink.getQueryParameter("qca") != null) {
            qcaMessage = deeplink.getQueryParameter("qca");
         } else {
            qcaMessage = "";
         }

         String ref;
         // A deeplink whose query has id=5 and qca=Hi but no ref gives game_id 5, qca_message Hi,
         // and the offer's own ref.
         if (deeplink != null && deeplink.getQueryParameterNames() != null && deeplink.getQueryParameterNames().contains("ref") && deeplink.getQueryParameter("ref") != null) {
            ref = deeplink.getQueryParameter("ref");
         } else {
            ref = offer.getRef();
         }

         Intent intent = new Intent(activity, FlyyQuizQuestionActivity.class);
         intent.putExtra("game_id", gameId);
         intent.putExtra("qca_message", qcaMessage);
         intent.putExtra("rewards_sc_ref", ref);
         // The result comes back to the stamps activity with request code 127.
         activity.startActivityForResult(intent, 127);
      } else {
         try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(offer.getUnlockDeeplink()));
            // Deeplinks that are not web URLs are opened inside the host app
            if (!URLUtil.isValidUrl(offer.getUnlockDeeplink())) {
               intent.setPackage(FlyyHelper.getAppPackageName(activity));
            }
            activity.startActivity(intent);
         } catch (ActivityNotFoundException e) {
            e.toString();
            FlyyHelper.showToast(activity, " No action found!");
         }
      }

      // The dialog is dismissed even when no activity was found and only the toast was shown. Any
      // exception thrown earlier skips this step.
      FlyyHelper.rewardDialog.dismiss();
   }
}
