/*
 * Lifecycle observer bound to one owner that passes start and stop events to the registry's U and
 * X. On destroy it removes the owner's keys from the registry's maps and unregisters itself.
 */
package app.camera;

import B.y0_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class CameraLifecycleObserver implements LifecycleObserver
{
	public final y0_2 registry;
	public final LifecycleOwner lifecycleOwner;
	
	public CameraLifecycleObserver(LifecycleOwner lifecycleOwner, y0_2 registry)
	{
		this.lifecycleOwner = lifecycleOwner;
		this.registry = registry;
	}
	
	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	public void onStart(LifecycleOwner lifecycleOwner)
	{
		this.registry.U(lifecycleOwner);
	}
	
	@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	public void onStop(LifecycleOwner lifecycleOwner)
	{
		this.registry.X(lifecycleOwner);
	}
	
	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	public void onDestroy(LifecycleOwner lifecycleOwner)
	{
		y0_2 registry = this.registry;
		
		// Holding the registry's b lock makes the lookup and the removals from maps c and d one
		// step for other holders of that lock.
		synchronized(registry.b)
		{
			CameraLifecycleObserver observer = registry.C(lifecycleOwner);
			
			if(observer != null)
			{
				registry.X(lifecycleOwner);
				
				// Map d gives the set of CameraKey values for an observer; each key leaves map c
				// before the observer's entry leaves d.
				Iterator iterator = ((Set) ((HashMap)registry.d).get(observer)).iterator();
				
				while(iterator.hasNext())
				{
					((HashMap)registry.c).remove((CameraKey) iterator.next());
				}
				
				((HashMap)registry.d).remove(observer);
				
				// Detaches the observer found in the registry from its owner's lifecycle, so it
				// gets no further events.
				observer.lifecycleOwner.getLifecycle().removeObserver(observer);
			}
		}
	}
}
