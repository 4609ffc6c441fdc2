/*
 * Works like Waiter, with its own i_2 channel, except that wake sends the given object through
 * channel.g instead of null; waitForWake returns whatever channel.a gives back for the
 * continuation.
 */
package app.concurrent;

import Jf.i_2;
import Jf.k_2;
import Jf.l_2;

import O.g_2;

import mf.c_2;

public class WaiterWithValue {
    private final i_2 channel = g_2.a(-1, null, 6);

    public final Object waitForWake(c_2 continuation) {
        return this.channel.a(continuation);
    }

    public final void wake(Object obj) {
        try {
            Object result = this.channel.g(obj);
            if (result instanceof k_2) {
                // A k_2 send result is wrapped with l_2.a(result) as its cause, and sneakyThrow
                // lets it leave wake undeclared.
                throw new Exception("WaiterWithValue.wait failed", l_2.a(result));
            }
        } catch (Throwable thrown) {
            // Any throwable from channel.g, checked or not, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
