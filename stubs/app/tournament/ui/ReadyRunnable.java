// Stands in for a merged runnable of the optimized build; kind 6 = scratchoff's threshold processor telling its controller, on the view's thread, that the threshold is reached (com.jackpocket:scratchoff, not served).
package app.tournament.ui;

import graphics.render.CoverageAnalyzer;
import graphics.render.ThresholdListener;

import scratch.reveal.ScratchTouchHandler;

public class ReadyRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public ReadyRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 6) {
            return;
        }
        CoverageAnalyzer analyzer = (CoverageAnalyzer) owner;
        ScratchTouchHandler handler = analyzer.source;
        // The controller's first setting: clear the card once the threshold is reached.
        if (handler.fadeEnabled) {
            handler.finish();
        }
        if (analyzer.listener instanceof ThresholdListener) {
            ((ThresholdListener) analyzer.listener).onThresholdReached(handler);
        }
    }
}
