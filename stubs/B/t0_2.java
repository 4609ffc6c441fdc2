// Stand-in for CameraX camera2's focus-metering control (its camera control, executor, state, regions, pending
// completers and scheduled tasks; c: metering rectangles of points, d: ask for an AF trigger) (CameraX is not
// served), named under this alias.
package B;

import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.Rational;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public class t0_2 {
    public static final MeteringRectangle[] v = new MeteringRectangle[0];

    public final o_2 a;
    public final O.d_2 c;
    public boolean d;
    public Rational e;
    public boolean g;
    public int h;
    public Future i;
    public Future j;
    public long k;
    public boolean l;
    public boolean m;
    public q0_2 o;
    public p0_2 p;
    public MeteringRectangle[] q = v;
    public MeteringRectangle[] r = v;
    public MeteringRectangle[] s = v;
    public m0.i_2 t;
    public m0.i_2 u;
    /** Whether an AF trigger goes with the next session update. */
    public boolean afTrigger;

    public t0_2(o_2 control, O.d_2 executor) {
        this.a = control;
        this.c = executor;
    }

    /**
     * The metering rectangles of up to maxRegions points (normalized PointF in 0..1) inside the crop region,
     * each 15% of it in size; other points are skipped.
     */
    public List<MeteringRectangle> c(List points, int maxRegions, Rational ratio, Rect crop, int kind) {
        List<MeteringRectangle> rectangles = new ArrayList<>();
        if (points == null || crop == null) {
            return rectangles;
        }
        // A fixed 15% size, with ratio and kind ignored; CameraX sizes each rectangle by its
        // point's own size and adjusts points for the aspect ratio.
        int width = Math.max(1, (int) (crop.width() * 0.15f));
        int height = Math.max(1, (int) (crop.height() * 0.15f));
        for (Object point : points) {
            if (rectangles.size() >= maxRegions) {
                break;
            }
            if (!(point instanceof PointF)) {
                continue;
            }
            PointF p = (PointF) point;
            if (p.x < 0f || p.x > 1f || p.y < 0f || p.y > 1f) {
                continue;
            }
            int centerX = crop.left + (int) (p.x * crop.width());
            int centerY = crop.top + (int) (p.y * crop.height());
            int left = Math.max(crop.left, centerX - width / 2);
            int top = Math.max(crop.top, centerY - height / 2);
            int right = Math.min(crop.right, left + width);
            int bottom = Math.min(crop.bottom, top + height);
            rectangles.add(new MeteringRectangle(left, top, right - left, bottom - top,
                    MeteringRectangle.METERING_WEIGHT_MAX));
        }
        return rectangles;
    }

    public void d(boolean trigger) {
        afTrigger = trigger;
        a.y();
    }
}
