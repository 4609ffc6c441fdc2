/*
 * Function that stores its cameraX argument in the CameraXController singleton, calls f_2.j with
 * the saved context and returns the singleton.
 */
package app.camera;

import I.r_2;

import S3.f_2;

import android.content.Context;

public final class ContextApplyFunction implements androidx.arch.core.util.Function
{
	public final Context context;

	public ContextApplyFunction(Context context)
	{
		this.context = context;
	}

	@Override
	public final Object apply(Object obj)
	{
		r_2 cameraX = (r_2) obj;
		
		app.camera.CameraXController controller = app.camera.CameraXController.instance;
		controller.cameraX = cameraX;
		
		f_2.j(this.context);
		
		return controller;
	}
}
