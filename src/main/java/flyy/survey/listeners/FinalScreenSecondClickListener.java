/*
 * Handles clicks on the second final survey screen. The action id fixed at construction picks, on
 * every click, whether to go home, share the share-link text or open the deeplink. The share text
 * and deeplink come from the screen's pstData, and the screen's self serves as the context.
 */
package flyy.survey.listeners;

import android.view.View;

import velnenix.com.flyy.views.survey.FlyySurveyFinalScreenSecond;

import velnenix.com.flyy.helpers.FlyyHelper;

public final class FinalScreenSecondClickListener implements android.view.View.OnClickListener {
    // 0: goes home, 1: shares the link text, otherwise: opens the deeplink
    public final int actionId;
    public final FlyySurveyFinalScreenSecond screen;

    public FinalScreenSecondClickListener(FlyySurveyFinalScreenSecond flyySurveyFinalScreenSecond, int i) {
        this.actionId = i;
        this.screen = flyySurveyFinalScreenSecond;
    }

    @Override
    public final void onClick(View view) {
        FlyySurveyFinalScreenSecond flyySurveyFinalScreenSecond = this.screen;
        switch (this.actionId) {
            case 0:
                FlyyHelper.goToHome(flyySurveyFinalScreenSecond.self);
                return;
            case 1:
                FlyyHelper.shareText(flyySurveyFinalScreenSecond.self, "", flyySurveyFinalScreenSecond.pstData.getShareLinkText());
                return;
            // Every id other than 0 and 1 falls through to opening the deeplink, so a new button
            // id must get its own case first or it will open the deeplink.
            default:
                FlyyHelper.openDeeplink(flyySurveyFinalScreenSecond.self, flyySurveyFinalScreenSecond.pstData.getDeeplink());
                return;
        }
    }
}
