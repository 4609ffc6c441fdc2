// Stands in for scratchoff's ScratchableLayout interface (com.jackpocket:scratchoff, not served): a view the scratch controller erases, told when the controller attaches.
package surfaces;

import scratch.reveal.ScratchTouchHandler;

public interface ScratchSurface {
    void onHandlerAttached(ScratchTouchHandler handler);
}
