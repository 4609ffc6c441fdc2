// Stand-in for CameraX camera2's scheduled focus tasks (kind 0: the focus timeout, 1: the auto-cancel of a
// metering request), each for one request id (CameraX is not served), named under this alias.
package B;

public class r0_2 implements Runnable {
    public final int kind;
    public final long focusId;
    public final t0_2 control;

    public r0_2(int kind, long focusId, t0_2 control) {
        this.kind = kind;
        this.focusId = focusId;
        this.control = control;
    }

    @Override
    public void run() {
        // A task of an earlier request does nothing.
        if (control.k != focusId) {
            return;
        }
        if (kind == 0) {
            // The request timed out without focus.
            if (control.t != null) {
                control.t.b(Boolean.FALSE);
                control.t = null;
            }
        } else {
            control.q = t0_2.v;
            control.r = t0_2.v;
            control.s = t0_2.v;
            control.a.y();
        }
    }
}
