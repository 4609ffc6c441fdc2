/*
 * Packs a listener and a fixed double into a Runnable, so the value reaches the listener on
 * whichever thread runs it.
 */
package graphics.render;

public final class CallbackPoster implements Runnable {
    public final ValueListener callback;
    public final double passValue;
    public CallbackPoster(ValueListener callback, double value) {
        this.callback=callback;
        passValue=value;
    }
    @Override
    public final void run() {
        callback.onValue(passValue);
    }
}
