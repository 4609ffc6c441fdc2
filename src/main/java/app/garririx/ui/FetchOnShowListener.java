/*
 * When the dialog is shown, an API client is built from the context and markPopupNotificationShown
 * is enqueued with the stored limit and offset. ResponseCallback(0) handles the result, and the
 * dialog argument is not used.
 */
package app.garririx.ui;

import android.content.Context;
import android.content.DialogInterface;

import retrofit2.Call;

public final class FetchOnShowListener implements DialogInterface.OnShowListener
{
	public final Context context;
	public final int limit;
	public final int offset;

	public FetchOnShowListener(Context context, int limit, int offset)
	{
		this.context = context;
		this.limit = limit;
		this.offset = offset;
	}

	@Override
	public final void onShow(final DialogInterface dialog)
	{
		Context context = this.context;
		
		FlyyApi api = app.garririx.ui.ApiClient.createRetrofit(context, null, null, false).create(FlyyApi.class);
		
		Call call = api.markPopupNotificationShown(this.limit, this.offset);
		
		call.enqueue(new callbacks.ResponseCallback(0));
	}
}
