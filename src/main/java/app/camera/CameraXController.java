/*
 * Singleton that holds the object stored in cameraX and pushes a new integer state to the
 * listeners in that object's state holder. Only a change into or out of state 2 makes a listener
 * call b, and leaving state 2 also clears the holder's d list.
 */
package app.camera;

import B.y0_2;

import I.r_2;

import K.B_2;

import java.util.ArrayList;
import java.util.Iterator;

import m0.l_2;

public final class CameraXController
{
	public static final CameraXController instance = new CameraXController();
	
	public final Object lock = new Object();
	public final y0_2 pool = new y0_2(11);
	public r_2 cameraX;
	public l_2 provider;

	public final void setState(int state)
	{
		r_2 cameraX = this.cameraX;
		
		// Calls are ignored until cameraX is set; once it is set, a null f binding throws
		// IllegalStateException.
		if(cameraX == null)
		{
			return;
		}
		
		d8.c_2 binding = cameraX.f;
		
		if(binding != null)
		{
			G.a_2 stateHolder = (G.a_2) binding.a;
			
			if(state != stateHolder.b)
			{
				Iterator holderIterator = ((ArrayList) stateHolder.c).iterator();
				
				while(holderIterator.hasNext())
				{
					B_2 listener = (B_2) holderIterator.next();
					
					int oldState = stateHolder.b;
					
					synchronized(listener.b)
					{
						// Each listener's c becomes 2 for state 2 and 1 otherwise; b() fires only
						// when crossing state 2, so going from 1 to 3 fires nothing.
						listener.c = state == 2 ? 2 : 1;
						
						boolean becameActive = oldState != 2 && state == 2;
						boolean becameInactive = oldState == 2 && state != 2;
						
						if(becameActive || becameInactive)
						{
							listener.b();
						}
					}
				}
			}
			
			// Compares against the old state before it is overwritten below, so d is cleared only
			// when leaving state 2.
			if(stateHolder.b == 2 && state != 2)
			{
				((ArrayList) stateHolder.d).clear();
			}
			
			stateHolder.b = state;
			
			return;
		}
		
		throw new IllegalStateException("CameraX not initialized yet.");
	}
}
