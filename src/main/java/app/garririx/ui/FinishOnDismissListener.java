/*
 * Finishes the Activity held as context whenever the dialog is dismissed, whatever caused the
 * dismissal.
 */
package app.garririx.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

public final class FinishOnDismissListener implements DialogInterface.OnDismissListener
{
	public final Context context;

	public FinishOnDismissListener(Context context)
	{
		this.context = context;
	}

	@Override
	public final void onDismiss(DialogInterface dialog)
	{
		((Activity) this.context).finish();
	}
}
