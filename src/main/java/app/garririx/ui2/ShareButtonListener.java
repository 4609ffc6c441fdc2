/*
 * Handles debounced taps on the four share buttons of the invite-and-earn screen. Each action
 * sends a UI event named for its button, calls shareVia with a target package name, and then hands
 * the same package to OfferShare.shareOffer. Actions 0 to 2 each use a fixed app package, and any
 * other action uses an empty package string.
 */
package app.garririx.ui2;

import android.view.View;

import share.OfferShare;
import velnenix.com.flyy.model.FlyyUIEvent;
import velnenix.com.flyy.views.FlyyInviteAndEarnActivity;
import app.garririx.ui.DebouncedClickListener;

public final class ShareButtonListener extends DebouncedClickListener {
    public final FlyyInviteAndEarnActivity activity;
    public final int action;

    public ShareButtonListener(FlyyInviteAndEarnActivity activity, int action) {
        // Calls the parent constructor with 1 and 1000L. CustomInviteClickHandler and
        // ShareOptionClickListener instead use the no-argument constructor.
        super(1, 1000L);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onSafeClick(View v) {
        switch (action) {
            case 0:
                // In every branch, the event callback goes out before shareVia or shareOffer is
                // called.
                FlyyUIEvent whatsappEvent = new FlyyUIEvent(activity.context, "whatsapp_share_button_clicked");
                whatsappEvent.sendCallback();
                activity.shareVia("com.whatsapp");
                // shareVia always runs, but the offer share is skipped while offer is null.
                if (activity.offer != null)
                    OfferShare.shareOffer(activity.shareContext, activity.offer.getId(), "com.whatsapp");
                break;
            case 1:
                FlyyUIEvent facebookEvent = new FlyyUIEvent(activity.context, "facebook_share_button_clicked");
                facebookEvent.sendCallback();
                activity.shareVia("com.facebook.katana");
                if (activity.offer != null)
                    OfferShare.shareOffer(activity.shareContext, activity.offer.getId(), "com.facebook.katana");
                break;
            case 2:
                FlyyUIEvent instaEvent = new FlyyUIEvent(activity.context, "instagram_share_button_clicked");
                instaEvent.sendCallback();
                activity.shareVia("com.instagram.android");
                if (activity.offer != null)
                    OfferShare.shareOffer(activity.shareContext, activity.offer.getId(), "com.instagram.android");
                break;
            default:
                FlyyUIEvent moreEvent = new FlyyUIEvent(activity.context, "more_share_button_clicked");
                moreEvent.sendCallback();
                // The empty package string here marks the untargeted "more" share, in both
                // shareVia and shareOffer.
                activity.shareVia("");
                if (activity.offer != null)
                    OfferShare.shareOffer(activity.shareContext, activity.offer.getId(), "");
                break;
        }
    }
}
