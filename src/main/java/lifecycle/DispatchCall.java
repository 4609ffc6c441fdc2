/*
 * Wraps only an integer, with no receiver object, so a single class can stand for many different
 * parameterless static calls across lifecycle, geofence, logging and picker-fragment code.
 * invoke() turns the stored number into one such call and returns its result.
 */
package lifecycle;

import app.firebase.core.IndexedCall;

import com.moengage.core.internal.lifecycle.LifecycleManager;
import com.moengage.core.internal.location.GeofenceManager;
import com.moengage.core.internal.logger.LogUtilKt;
import com.moengage.core.internal.logger.Logger;
import com.moengage.core.internal.logger.RemoteLogManager;
import com.moengage.pushbase.internal.fragments.DatePickerFragment;
import com.moengage.pushbase.internal.fragments.LaterDialogFragment;
import com.moengage.pushbase.internal.fragments.TimePickerFragment;

import kotlin.jvm.functions.Function0;

/**
 * Runs the static callback selected by {@code index}.
 */
public final class DispatchCall implements Function0 {
    public final int index;

    public DispatchCall(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Cases are grouped by owner: 0 to 9 LifecycleManager, 11 GeofenceManager, 12 to 14
        // logging, 15 to 22 RemoteLogManager, and 23 to 29 the date, later and time picker
        // fragments. The index is the only link between where an instance is made and what it
        // runs, so renumbering a case changes the behaviour of every DispatchCall built with that
        // number.
        switch (index) {
            case 0:
                return LifecycleManager.n();
            case 1:
                return LifecycleManager.s();
            case 2:
                return LifecycleManager.q();
            case 3:
                return LifecycleManager.p();
            case 4:
                return LifecycleManager.w();
            case 5:
                return LifecycleManager.g();
            case 6:
                return LifecycleManager.b();
            case 7:
                return LifecycleManager.l();
            case 8:
                return LifecycleManager.e();
            case 9:
                return LifecycleManager.i();
            case 10:
                // Index 10 calls no method and returns a new IndexedCall built with 2, so every
                // invoke() produces a separate object.
                return new IndexedCall(2);
            case 11:
                return GeofenceManager.a();
            case 12:
                return LogUtilKt.b();
            case 13:
                return Logger.a();
            case 14:
                return ((Logger.Companion) null).a();
            case 15:
                return RemoteLogManager.f();
            case 16:
                return RemoteLogManager.g();
            case 17:
                return RemoteLogManager.k();
            case 18:
                return RemoteLogManager.a();
            case 19:
                return RemoteLogManager.h();
            case 20:
                return RemoteLogManager.c();
            case 21:
                return RemoteLogManager.j();
            case 22:
                return RemoteLogManager.b();
            case 23:
                return DatePickerFragment.K();
            case 24:
                return DatePickerFragment.I();
            case 25:
                return DatePickerFragment.J();
            case 26:
                return LaterDialogFragment.J();
            case 27:
                return LaterDialogFragment.I();
            case 28:
                return TimePickerFragment.K();
            // Index 29, any larger value and every negative value all run TimePickerFragment.J.
            default:
                return TimePickerFragment.J();
        }
    }
}
