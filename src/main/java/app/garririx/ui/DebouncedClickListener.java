/*
 * Base click listener that drops a repeat click on a view arriving within delayMillis of that
 * view's previous click, and passes every other click to onSafeClick, which subclasses implement.
 * Click times live in a WeakHashMap keyed by view. One listener shared by several views therefore
 * debounces each view on its own, and a view's entry can go once the view is garbage collected.
 */
package app.garririx.ui;

import android.os.SystemClock;
import android.view.View;

import java.util.WeakHashMap;

public abstract class DebouncedClickListener implements View.OnClickListener {
    /** kind of a listener that does not debounce; used with AUTO_DEBOUNCE_NO_DELAY. */
    public static final int AUTO_DEBOUNCE_NONE = 0;
    /** No delay: only a repeat click within the same millisecond is dropped. */
    public static final long AUTO_DEBOUNCE_NO_DELAY = 0L;
    public final int kind;
    public final long delayMillis;
    public final WeakHashMap lastClickTimes;

    public DebouncedClickListener(int i, long j) {
        this.kind = i;
        this.delayMillis = j;
        this.lastClickTimes = new WeakHashMap();
    }

    /**
     * Defaults to kind 1 and a one-second window.
     */
    public DebouncedClickListener() {
        this(1, 1000L);
    }

    public abstract void onSafeClick(View v);

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Both branches run the same steps, so kind does not change behaviour here.
        switch (this.kind) {
            case 0:
                WeakHashMap weakHashMap = this.lastClickTimes;
                Long l = (Long) weakHashMap.get(v);
                long uptimeMillis = SystemClock.uptimeMillis();
                // The time is stored for every click, including dropped ones, so steady tapping
                // keeps extending the window: with clicks at 0, 600 and 1300 ms only the first
                // fires, since the gaps of 600 and then 700 ms never exceed 1000.
                weakHashMap.put(v, Long.valueOf(uptimeMillis));
                // A first click on a view finds no entry and always fires; the test is strict, so
                // a gap exactly equal to delayMillis is dropped.
                if (l == null || Math.abs(uptimeMillis - l.longValue()) > this.delayMillis) {
                    onSafeClick(v);
                    return;
                }
                return;
            default:
                WeakHashMap weakHashMap2 = this.lastClickTimes;
                Long l2 = (Long) weakHashMap2.get(v);
                long uptimeMillis2 = SystemClock.uptimeMillis();
                weakHashMap2.put(v, Long.valueOf(uptimeMillis2));
                if (l2 == null || Math.abs(uptimeMillis2 - l2.longValue()) > this.delayMillis) {
                    onSafeClick(v);
                    return;
                }
                return;
        }
    }
}
