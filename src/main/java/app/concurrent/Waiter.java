/*
 * Pairs a waiting caller with a waking one through a per-instance i_2 channel: waitForWake hands
 * the continuation to channel.a and returns its result, while wake sends null through channel.g.
 */
package app.concurrent;

import Jf.i_2;
import Jf.k_2;
import Jf.l_2;

import O.g_2;

import mf.c_2;

public final class Waiter {
    private final i_2 channel = g_2.a(-1, null, 6);

    public final Object waitForWake(c_2 continuation) {
        return this.channel.a(continuation);
    }

    public final void wake() {
        try {
            Object result = this.channel.g(null);
            if (result instanceof k_2) {
                // A k_2 result from the send becomes an Exception with l_2.a(result) as its cause,
                // and the catch below rethrows it without a throws clause.
                throw new Exception("Waiter.wait failed", l_2.a(result));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
