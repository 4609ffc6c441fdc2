/*
 * Immutable key pairing a lifecycle owner with a camera id, with value equality so it can serve as
 * a hash map key.
 */
package app.camera;

import androidx.lifecycle.LifecycleOwner;

public final class CameraKey
{
	public final LifecycleOwner lifecycleOwner;
	public final Q.d_2 cameraId;
	
	/**
	 * A null for either argument throws NullPointerException, so equals and hashCode can
	 * dereference both fields without checks.
	 */
	public CameraKey(LifecycleOwner lifecycleOwner, Q.d_2 cameraId)
	{
		if(lifecycleOwner == null)
		{
			throw new NullPointerException("Null lifecycleOwner");
		}
		
		this.lifecycleOwner = lifecycleOwner;
		
		if(cameraId == null)
		{
			throw new NullPointerException("Null cameraId");  
		}
		
		this.cameraId = cameraId;
	}
	
	@Override
	public final boolean equals(Object obj) 
	{
		if(obj == this)
		{
			return true;
		}
		if(obj instanceof CameraKey)
		{
			CameraKey cacheKey = (CameraKey) obj;
			
			return lifecycleOwner.equals(cacheKey.lifecycleOwner) && cameraId.equals(cacheKey.cameraId);
		}
		return false;
	}
	@Override
	public final int hashCode() {
		// Starts at 1, then for each field multiplies by 1000003 and xors in that field's hash;
		// int overflow just wraps.
		int h = 1;
		h *= 1000003;
		h ^= lifecycleOwner.hashCode();
		h *= 1000003;
		h ^= cameraId.hashCode();
		return h;
	}
	
	@Override
	public final String toString() {
		return "Key{" +
				"lifecycleOwner=" + lifecycleOwner +
				", cameraId=" + cameraId +  
				"}";
	}
}
