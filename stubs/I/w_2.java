// Stand-in for CameraX's focus-metering action (a, b, c: the AF, AE and AWB points; d: the auto-cancel time in
// ms) (CameraX is not served), named under this alias.
package I;

import java.util.List;

public class w_2 {
    public final List a;
    public final List b;
    public final List c;
    public final long d;

    public w_2(List afPoints, List aePoints, List awbPoints, long autoCancelMillis) {
        this.a = afPoints;
        this.b = aePoints;
        this.c = awbPoints;
        this.d = autoCancelMillis;
    }
}
