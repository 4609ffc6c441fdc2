// Stand-in for CameraX camera2's focus capture-result listener (its control, whether AF auto is supported and
// the session update it waits for) (CameraX is not served), named under this alias.
package B;

public class q0_2 {
    public final t0_2 control;
    public final boolean afAutoSupported;
    public final long sessionUpdateId;

    public q0_2(t0_2 control, boolean afAutoSupported, long sessionUpdateId) {
        this.control = control;
        this.afAutoSupported = afAutoSupported;
        this.sessionUpdateId = sessionUpdateId;
    }
}
