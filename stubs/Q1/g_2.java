// Stand-in for media3 DashMediaSource's state that its manifest callback reads (the library keeps it private):
// n0 load error policy, r0 event dispatcher, A0 data source, B0 loader, D0 fatal error, E0 handler,
// w0 refresh runnable, G0 manifest uri (guarded by u0), I0 manifest, J0 side-loaded flag, K0/L0 load times,
// M0 elapsed-to-UTC offset, N0 stale reload attempts, O0 expired manifest publish time, P0 first period id.
// A(b): process the manifest; x(): use the system clock; y(..): manifest load canceled; z(e): timing error.
package Q1;

import android.net.Uri;
import android.os.Handler;

import java.io.IOException;

public class g_2 {
    public Policy n0 = new Policy();
    public Events r0 = new Events();
    public L1.h_2 A0;
    public h2.n B0 = new h2.n();
    public IOException D0;
    public Handler E0;
    public Runnable w0;
    public final Object u0 = new Object();
    public Uri G0;
    public R1.c_2 I0;
    public boolean J0;
    public long K0;
    public long L0;
    public long M0 = -9223372036854775807L;
    public int N0;
    public long O0 = -9223372036854775807L;
    public int P0;

    /**
     * Empty here, so no timeline is built; media3 builds and publishes the timeline from the
     * manifest and may schedule a refresh.
     */
    public void A(boolean scheduleRefresh) {
    }

    public void x() {
        A(true);
    }

    public void y(h2.q_2 loadable, long loadDurationMs) {
    }

    public void z(IOException error) {
        A(true);
    }

    /** media3 LoadErrorHandlingPolicy (j: getMinimumLoadableRetryCount). */
    public static class Policy {
        public int j(int dataType) {
            return dataType == 7 ? 6 : 3;
        }
    }

    /** media3 MediaSourceEventListener.EventDispatcher (d: loadCompleted, g: loadError, h: loadStarted). */
    public static class Events {
        public void d(d2.y_2 info, int dataType) {
        }

        public void g(d2.y_2 info, int dataType, IOException error, boolean wasCanceled) {
        }

        public void h(d2.y_2 info, int dataType, int trackType, Object format, int selectionReason, Object selectionData, long startTimeUs, long endTimeUs) {
        }
    }
}
