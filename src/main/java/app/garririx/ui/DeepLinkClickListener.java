/*
 * When a non-empty link is set, a click sends a "clicked" event with the screen id and item index
 * and passes the link to handleRewardAction as a "deeplink" action. It then dismisses the dialog
 * and finishes the activity.
 */
package app.garririx.ui;

import android.content.Context;
import android.view.View;

public final class DeepLinkClickListener implements View.OnClickListener
{
	public final String deepLink;
	public final int screenId;
	public final int itemIndex;
	public final Context context;
	public final android.app.Dialog dialog;
	
	public DeepLinkClickListener(String linkUrl, int screenOrSection, int targetOrigin, Context context, android.app.Dialog dialog)
	{
		this.deepLink = linkUrl;
		this.screenId = screenOrSection;
		this.itemIndex = targetOrigin;
		this.context = context;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view)
	{
		String deepLink = this.deepLink;
		android.content.Context context;
		
		// A null or empty link makes the click do nothing; context is cast to Activity
		// unconditionally, so it must be one.
		if(deepLink != null && !deepLink.isEmpty() == true)
		{
			app.rewards.sdk.RewardsManager.sendNotificationEvent("clicked", this.screenId, this.itemIndex, "inapp");
			
			context = this.context;
			android.app.Dialog dialog = this.dialog;
			velnenix.com.flyy.helpers.FlyyHelper.handleRewardAction((android.app.Activity)context, "deeplink", deepLink, dialog);
			
			dialog.dismiss();
			
			((android.app.Activity)context).finish();
		}
	}
}
