/*
 * Invisible view that InsetsRoot adds to its host so configuration changes reach the insets code.
 * On each change it reads the host's background color again. When that differs from the color
 * InsetsRoot stored, it saves the new value and walks the registered nodes.
 */
package ui.overlay;

import errors.ThrowHelper;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class BackgroundWatcherView extends View
{
	public final ViewGroup host;
	public final InsetsRoot owner;

	public BackgroundWatcherView(InsetsRoot insetsRoot, Context context, ViewGroup viewGroup)
	{
		super(context);
		this.owner = insetsRoot;
		this.host = viewGroup;
	}

	@Override
	public final void onConfigurationChanged(Configuration configuration)
	{
		ColorDrawable colorDrawable;
		Drawable background = this.host.getBackground();
		if (background instanceof ColorDrawable)
		{
			colorDrawable = (ColorDrawable) background;
		}
		else
		{
			colorDrawable = null;
		}
		// A background that is not a ColorDrawable, or no background at all, counts as color 0.
		int color = colorDrawable != null ? colorDrawable.getColor() : 0;
		InsetsRoot insetsRoot = this.owner;
		if (insetsRoot.backgroundColor != color)
		{
			insetsRoot.backgroundColor = color;
			ArrayList arrayList = insetsRoot.nodes;
			// Nodes are walked from last to first; any node with a non-empty children list ends
			// the walk by throwing what ThrowHelper.atIndex returns.
			for (int size = arrayList.size() - 1; size >= 0; size--)
			{
				ArrayList children = ((ChildNode) arrayList.get(size)).children;
				if ((children.size() - 1) >= 0)
				{
					throw ThrowHelper.atIndex(children.size() - 1, children);
				}
			}
		}
	}
}
