package quiz.history.ui;

import android.view.View;

import app.garririx.ui.DebouncedClickListener;

import velnenix.com.flyy.helpers.FlyyHelper;

/**
 * Click listener that passes the string stored in the view's tag to the helper.
 */
public final class DeepLinkClickListener extends DebouncedClickListener
{
    /**
     * The view's tag must be a String; any other tag type throws ClassCastException here.
     */
    @Override
    public final void onSafeClick(View v)
    {
        String deepLink = (String) v.getTag();
        FlyyHelper.openUrl(v.getContext(), deepLink);
    }
}
