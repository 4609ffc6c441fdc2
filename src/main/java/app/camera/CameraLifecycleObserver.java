package app.camera;

import B.y0_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import w1.F_2;
import w1.m_2;
import w1.s_2;
import w1.t_2;

/**
 * Forwards owner start and stop to the registry and removes the owner's entries on destroy.
 */
public final class CameraLifecycleObserver implements s_2
{
	public final y0_2 registry;
	public final t_2 lifecycleOwner;
	
	public CameraLifecycleObserver(t_2 lifecycleOwner, y0_2 registry)
	{
		this.lifecycleOwner = lifecycleOwner;
		this.registry = registry;
	}
	
	@F_2(m_2.ON_START)
	public void onStart(t_2 lifecycleOwner)
	{
		this.registry.U(lifecycleOwner);
	}
	
	@F_2(m_2.ON_STOP)
	public void onStop(t_2 lifecycleOwner)
	{
		this.registry.X(lifecycleOwner);
	}
	
	@F_2(m_2.ON_DESTROY)
	public void onDestroy(t_2 lifecycleOwner)
	{
		y0_2 registry = this.registry;
		
		// All removal happens under registry.b.
		synchronized(registry.b)
		{
			CameraLifecycleObserver observer = registry.C(lifecycleOwner);
			
			if(observer != null)
			{
				// X runs before the keys are removed.
				registry.X(lifecycleOwner);
				
				// Each CameraKey of the found observer leaves map c, then the observer leaves d,
				// then it is unregistered from its own owner's lifecycle.
				Iterator iterator = ((Set) ((HashMap)registry.d).get(observer)).iterator();
				
				while(iterator.hasNext())
				{
					((HashMap)registry.c).remove((CameraKey) iterator.next());
				}
				
				((HashMap)registry.d).remove(observer);
				
				observer.lifecycleOwner.getLifecycle().b(observer);
			}
		}
	}
}
