package app.garririx.dispatch;

import android.view.View;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.views.quiz.FlyyQuizCongratsActivity;

/**
 * Click actions of {@link FlyyQuizCongratsActivity}:
 * <ul>
 *   <li>0: opens the result deep link if there is one, then goes back</li>
 *   <li>1: shares the result link text</li>
 *   <li>other: goes back</li>
 * </ul>
 */
public final class QuizCongratsClickListener implements View.OnClickListener {

    public final int action;    // 0=continue, 1=share, other=back
    public final FlyyQuizCongratsActivity activity;

    public QuizCongratsClickListener(FlyyQuizCongratsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                FlyyQuizCongratsActivity a = activity;
                // The link opens only when it is non-null and non-empty. Back handling runs in
                // either case.
                if (a.finalScreenData.getDeeplink() != null && !a.finalScreenData.getDeeplink().isEmpty()) {
                    FlyyHelper.openDeepLink(a.context, a.finalScreenData.getDeeplink());
                }
                a.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 1:
                // Unlike the back handling in FragmentBackCallback, this path does not check
                // finalScreenData for null.
                FlyyHelper.shareText(activity.context, "", activity.finalScreenData.getShareLinkText());
                break;
            default: {
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
        }
    }
}
