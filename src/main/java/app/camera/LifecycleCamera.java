/*
 * Ties a camera to a lifecycle owner. Start calls d and stop calls s, resume and pause switch the
 * camera's a.g flag on and off, and destroy passes the list from v to x. A suspended flag guarded
 * by lock stops the camera whatever the lifecycle does, and start and stop events are ignored
 * until resume. Use case reads and additions also hold lock.
 */
package app.camera;

import I.k_2;
import I.p0_2;

import K.w_2;

import Q.f_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCamera implements LifecycleObserver, k_2
{
	public final Object lock = new Object();

	public final f_2 camera;
	public final LifecycleOwner lifecycleOwner;

	public boolean suspended = false;

	public LifecycleCamera(LifecycleOwner lifecycleOwner, f_2 camera)
	{
		this.lifecycleOwner = lifecycleOwner;
		this.camera = camera;

		Lifecycle.State currentState = lifecycleOwner.getLifecycle().getCurrentState();

		// Owners at least STARTED (STARTED or RESUMED) get d and all others get s, before this
		// observer is registered.
		if(currentState.compareTo(Lifecycle.State.STARTED) >= 0)
		{
			camera.d();
		}
		
		else
		{
			camera.s();
		}

		lifecycleOwner.getLifecycle().addObserver(this);
	}

	@Override
	public final w_2 b()
	{
		return this.camera.q0;
	}

	@Override
	public final K.v_2 a()
	{
		return this.camera.p0;
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	public void onDestroy(LifecycleOwner lifecycleOwner)
	{
		synchronized(this.lock)
		{
			f_2 camera = this.camera;
			
			camera.x((ArrayList) camera.v());
		}
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
	public void onPause(LifecycleOwner lifecycleOwner)
	{
		this.camera.a.g(false);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	public void onResume(LifecycleOwner lifecycleOwner)
	{
		this.camera.a.g(true);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	public void onStart(LifecycleOwner lifecycleOwner)
	{
		synchronized(this.lock)
		{
			if(!this.suspended)
			{
				this.camera.d();
			}
		}
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	public void onStop(LifecycleOwner lifecycleOwner)
	{
		synchronized(this.lock)
		{
			if(!this.suspended)
			{
				this.camera.s();
			}
		}
	}

	public final LifecycleOwner getLifecycleOwner()
	{
		synchronized(this.lock)
		{
			return this.lifecycleOwner;
		}
	}

	public final void addUseCases(List useCases) throws Q.c_2
	{
		synchronized(this.lock)
		{
			f_2 camera = this.camera;
			
			synchronized(camera.k0)
			{
				// The new set is the camera's current e followed by the new use cases;
				// LinkedHashSet drops duplicates and keeps first-seen order.
				LinkedHashSet cameraUseCases = new LinkedHashSet<>(camera.e);
				
				cameraUseCases.addAll(useCases);
				
				try
				{
					// An IllegalArgumentException from z is rethrown as the declared Q.c_2 with
					// the same message.
					camera.z(cameraUseCases, false);
				}
				
				catch(IllegalArgumentException e)
				{
					throw new Q.c_2(e.getMessage());
				}
			}
		}
	}

	public final List getUseCases()
	{
		synchronized(this.lock)
		{
			// Callers cannot modify the list through this read-only wrapper around the list from
			// v().
			return Collections.unmodifiableList(this.camera.v());
		}
	}

	public final boolean containsUseCase(p0_2 useCase)
	{
		synchronized(this.lock)
		{
			return (((ArrayList) this.camera.v()).contains(useCase));
		}
	}
	
	public final void suspend()
	{
		synchronized(this.lock)
		{
			if(!this.suspended)
			{
				// onStop runs before the flag is set, because it skips s() once suspended is true.
				onStop(this.lifecycleOwner);
				
				this.suspended = true;
			}
		}
	}

	public final void resume()
	{
		synchronized(this.lock)
		{
			// The camera restarts right away only if the owner is at least STARTED; otherwise a
			// later ON_START starts it.
			if(this.suspended == true)
			{
				this.suspended = false;
				
				Lifecycle.State currentState = this.lifecycleOwner.getLifecycle().getCurrentState();
				
				if(currentState.compareTo(Lifecycle.State.STARTED) >= 0)
				{
					onStart(this.lifecycleOwner);
				}
			}
		}
	}
}
