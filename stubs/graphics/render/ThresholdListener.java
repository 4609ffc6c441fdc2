// Stands in for the threshold half of scratchoff's ScratchoffController.ThresholdChangedListener (com.jackpocket:scratchoff, not served); its percent half is ValueListener.
package graphics.render;

import scratch.reveal.ScratchTouchHandler;

public interface ThresholdListener extends ValueListener {
    void onThresholdReached(ScratchTouchHandler handler);
}
