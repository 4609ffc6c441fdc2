/*
 * Sets up insets tracking for a ViewGroup. It records the group's background color, creates a
 * BackgroundWatcherView, and makes that view the target of an insets listener and an
 * InsetsModifier animation callback. The nodes list is shared: ChildNode adds itself to it, and
 * the other two classes walk it.
 */
package ui.overlay;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;

import listeners.IndexedListener;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class InsetsRoot
{
	public final ArrayList nodes = new ArrayList();
	public Insets insets;
	public Insets pendingInsets;
	public int backgroundColor;
	public final BackgroundWatcherView overlay;

	public InsetsRoot(ViewGroup viewGroup)
	{
		Insets c2 = Insets.NONE;
		this.insets = c2;
		this.pendingInsets = c2;
		ColorDrawable colorDrawable;
		Drawable background = viewGroup.getBackground();
		if (background instanceof ColorDrawable)
		{
			colorDrawable = (ColorDrawable) background;
		}
		else
		{
			colorDrawable = null;
		}
		// Non-color backgrounds are stored as 0, the same rule BackgroundWatcherView uses when
		// comparing.
		this.backgroundColor = colorDrawable != null ? colorDrawable.getColor() : 0;
		this.overlay = new BackgroundWatcherView(this, viewGroup.getContext(), viewGroup);
		this.overlay.setWillNotDraw(true);
		IndexedListener l2 = new IndexedListener(this, 7);
		ViewCompat.setOnApplyWindowInsetsListener(this.overlay, l2);
		ViewCompat.setWindowInsetsAnimationCallback(this.overlay, new InsetsModifier(this));
		// Index 0 puts the overlay first in the group's child order; setWillNotDraw means it draws
		// nothing.
		viewGroup.addView(this.overlay, 0);
	}
}
