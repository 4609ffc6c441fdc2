/*
 * Handles clicks on the trivia screen. Both modes act on the current question held by the
 * activity, through FlyyHelper, and pass the activity's own activity field as the context.
 */
package app.garririx.ui2;

import android.view.View;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.views.FlyyTriviaActivity;

/**
 * Mode 0 shares the question's share text, and other modes open its deeplink. Both need
 * psQuestionsData to be set.
 */
public final class ShareClick implements View.OnClickListener  {

    public final FlyyTriviaActivity activity;
    public final int mode;

    public ShareClick(FlyyTriviaActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FlyyTriviaActivity triviaActivity;
        switch (mode) {
            default:
                triviaActivity = activity;
                FlyyHelper.openDeeplink(triviaActivity.activity, triviaActivity.psQuestionsData.getDeeplink());
                break;
            case 0:
                triviaActivity = activity;
                // The first text argument is passed empty, and only the question's share text
                // carries content.
                FlyyHelper.shareText(triviaActivity.activity, "", triviaActivity.psQuestionsData.getShareLinkText());
                break;

        }

    }
}
