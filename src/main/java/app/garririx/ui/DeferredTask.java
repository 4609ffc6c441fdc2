/*
 * Runnable whose mode comes from the constructor used. Kind 0 loads a URL as a bitmap with Glide
 * into a NotificationImageTarget given this task, and kind 1 assigns transition names to views.
 * The four object fields are shared, so what each holds depends on kind.
 */
package app.garririx.ui;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class DeferredTask implements java.lang.Runnable
{
	public final int kind;
	public final Object firstArg;
	public final java.io.Serializable secondArg;
	public final Object thirdArg;
	public final Object fourthArg;
	public final int count;
	
	public DeferredTask(Context context, String url, androidx.core.app.NotificationCompat.Builder builder, androidx.core.app.NotificationManagerCompat sender, int finishActivity)
	{
		this.kind = 0;
		this.firstArg = context;
		this.secondArg = url;
		this.thirdArg = builder;
		this.fourthArg = sender;
		this.count = finishActivity;
	}
	
	public DeferredTask(int count, ArrayList sharedElements, ArrayList namesFrom, ArrayList namesTo, ArrayList originalNames)
	{
		this.kind = 1;
		this.count = count;
		this.firstArg = sharedElements;
		this.secondArg = namesFrom;
		this.thirdArg = namesTo;
		this.fourthArg = originalNames;
	}
	
	@Override
	public final void run()
	{
		Object context = this.firstArg;
		Serializable url = this.secondArg;
		
		switch(this.kind)
		{
			case 0:
			{
				com.bumptech.glide.RequestBuilder request = Glide.with((Context) context).asBitmap().load((String) url);
				request.into(new NotificationImageTarget(this));
				
				return;
			}
			
			default:
			{
				// For each index a below count, view a of the first list takes name a of the
				// second, and view a of the third takes name a of the fourth; every list needs at
				// least count entries, or get throws.
				for(int a = 0; a < this.count; a++)
				{
					View view = (View) ((ArrayList)context).get(a);
					String name = (String) ((ArrayList)url).get(a);
					
					androidx.core.view.ViewCompat.setTransitionName(view, name);
					androidx.core.view.ViewCompat.setTransitionName((View) ((ArrayList)this.thirdArg).get(a), (String) ((ArrayList)this.fourthArg).get(a));
				}
			}
		}
	}
}
