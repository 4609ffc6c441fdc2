/*
 * Handles clicks on the first final survey screen. One listener class serves several buttons, and
 * the action id given when it is built picks what each click does: share the screen's share-link
 * text or open its deeplink. Both values are read from the screen's pstData through its self
 * context.
 */
package flyy.survey.listeners;

import android.view.View;

import velnenix.com.flyy.views.survey.FlyySurveyFinalScreenFirst;

import velnenix.com.flyy.helpers.FlyyHelper;

public final class FinalScreenFirstClickListener implements android.view.View.OnClickListener {
    // 0: shares the link text, otherwise: opens the deeplink
    public final int actionId;
    public final FlyySurveyFinalScreenFirst screen;

    public FinalScreenFirstClickListener(FlyySurveyFinalScreenFirst flyySurveyFinalScreenFirst, int i) {
        this.actionId = i;
        this.screen = flyySurveyFinalScreenFirst;
    }

    @Override
    public final void onClick(View view) {
        FlyySurveyFinalScreenFirst flyySurveyFinalScreenFirst = this.screen;
        switch (this.actionId) {
            case 0:
                FlyyHelper.shareText(flyySurveyFinalScreenFirst.self, "", flyySurveyFinalScreenFirst.pstData.getShareLinkText());
                return;
            // Every id other than 0, negatives included, lands here, so an unexpected id opens the
            // deeplink rather than doing nothing.
            default:
                FlyyHelper.openDeeplink(flyySurveyFinalScreenFirst.self, flyySurveyFinalScreenFirst.pstData.getDeeplink());
                return;
        }
    }
}
