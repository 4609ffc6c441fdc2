/*
 * Dialog key listener that finishes the host activity when the back key is released.
 */
package app.garririx.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class FinishOnBackListener implements DialogInterface.OnKeyListener
{
	public final Context context;

	public FinishOnBackListener(Context context)
	{
		this.context = context;
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
	{
		if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP)
		{
			((Activity) this.context).finish();
		}

		// Returns true for every key, which consumes all key events, including the back key-down.
		return true;
	}
}
