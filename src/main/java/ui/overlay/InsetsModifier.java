/*
 * Tracks window insets animations for an InsetsRoot. For each animation whose type mask shares
 * bits with 519, onPrepare raises every node's count and onStart stores which edges move as a bit
 * mask in boundsFlags. onProgress turns those masks into per-edge fractions, and onEnd removes the
 * mask and lowers the counts again, following the library's call order.
 */
package ui.overlay;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;


import errors.ThrowHelper;



import android.graphics.RectF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class InsetsModifier extends WindowInsetsAnimationCompat.Callback
{
	public final HashMap boundsFlags;
	public final InsetsRoot owner;

	public InsetsModifier(InsetsRoot insetsRoot)
	{
		// DISPATCH_MODE_STOP keeps the library from passing these animation events on to the
		// overlay's children.
		super(DISPATCH_MODE_STOP);
		this.owner = insetsRoot;
		this.boundsFlags = new HashMap();
	}

	@Override
	public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List list)
	{
		int i = 1;
		// Edges that no tracked animation moves keep the value 1.
		RectF bounds = new RectF((float) 1, (float) 1, (float) 1, (float) 1);
		int size = list.size() - 1;
		// Animations are read from last to first, so when two move the same edge, the one earlier
		// in the list sets it last.
		while (size >= 0)
		{
			WindowInsetsAnimationCompat insetsAnimation = (WindowInsetsAnimationCompat) list.get(size);
			Integer num = (Integer) this.boundsFlags.get(insetsAnimation);
			if (num != null)
			{
				int intValue2 = num.intValue();
				float fraction = insetsAnimation.getInterpolatedFraction();
				// Flag bits map 1 to left, 2 to top, 4 to right and 8 to bottom; a mask of 8 with
				// fraction 0.25 sets only bounds.bottom to 0.25.
				if ((i & intValue2) != 0)
				{
					bounds.left = fraction;
				}
				if ((intValue2 & 2) != 0)
				{
					bounds.top = fraction;
				}
				if ((intValue2 & 4) != 0)
				{
					bounds.right = fraction;
				}
				if ((intValue2 & 8) != 0)
				{
					bounds.bottom = fraction;
				}
			}
			size--;
			i = 1;
		}
		InsetsRoot insetsRoot = this.owner;
		Insets.max(insets.getInsets(519), insets.getInsets(64));
		ArrayList arrayList = insetsRoot.nodes;
		int size2 = arrayList.size() - 1;
		while (size2 >= 0)
		{
			ArrayList children = ((ChildNode) arrayList.get(size2)).children;
			if ((children.size() - 1) >= 0)
			{
				throw ThrowHelper.atIndex(children.size() - 1, children);
			}
			size2--;
		}
		// The insets are returned as they were received.
		return insets;
	}

	@Override
	public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat insetsAnimation, WindowInsetsAnimationCompat.BoundsCompat verifyProductCallback)
	{
		if ((insetsAnimation.getTypeMask() & 519) != 0)
		{
			int i;
			WindowInsetsAnimationCompat.BoundsCompat verifyProductCallback2 = verifyProductCallback;
			Insets c2 = verifyProductCallback2.getUpperBound();
			Insets c22 = verifyProductCallback2.getLowerBound();
			// An edge counts as moving when its upper and lower bounds differ; for example, bottom
			// 300 against 0 with the other edges equal gives mask 8.
			if (c2.left != c22.left)
			{
				i = 1;
			}
			else
			{
				i = 0;
			}
			if (c2.top != c22.top)
			{
				i |= 2;
			}
			if (c2.right != c22.right)
			{
				i |= 4;
			}
			if (c2.bottom != c22.bottom)
			{
				i |= 8;
			}
			this.boundsFlags.put(insetsAnimation, Integer.valueOf(i));
		}
		return verifyProductCallback;
	}

	@Override
	public final void onEnd(WindowInsetsAnimationCompat insetsAnimation)
	{
		if ((insetsAnimation.getTypeMask() & 519) != 0)
		{
			this.boundsFlags.remove(insetsAnimation);
			InsetsRoot insetsRoot = this.owner;
			int size = insetsRoot.nodes.size() - 1;
			while (size >= 0)
			{
				ChildNode childNode = (ChildNode) insetsRoot.nodes.get(size);
				// True when the node's count was positive before the decrement; the count drops
				// even from 0, so an unmatched onEnd makes it negative.
				boolean isEmpty = childNode.count > 0;
				childNode.count--;
				// Only a node whose count falls from 1 to 0 has its children checked.
				if (isEmpty && childNode.count == 0)
				{
					ArrayList arrayList = childNode.children;
					if ((arrayList.size() - 1) >= 0)
					{
						throw ThrowHelper.atIndex(arrayList.size() - 1, arrayList);
					}
				}
				size--;
			}
		}
	}

	@Override
	public final void onPrepare(WindowInsetsAnimationCompat insetsAnimation)
	{
		if ((insetsAnimation.getTypeMask() & 519) != 0)
		{
			InsetsRoot insetsRoot = this.owner;
			int size = insetsRoot.nodes.size() - 1;
			while (size >= 0)
			{
				((ChildNode) insetsRoot.nodes.get(size)).count++;
				size--;
			}
		}
	}
}
