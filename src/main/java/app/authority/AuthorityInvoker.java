/*
 * Wraps one AuthorityHandler and a fixed index as a Kotlin no-argument function. Calling invoke
 * runs one of the handler class's static methods on that handler and returns its result, and the
 * index set in the constructor picks which method.
 */
package app.authority;

import com.moengage.core.internal.rest.AuthorityHandler;

import kotlin.jvm.functions.Function0;

public final class AuthorityInvoker implements Function0 {
    public final int index;
    public final AuthorityHandler handler;

    public AuthorityInvoker(AuthorityHandler handler, int index) {
        this.index = index;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 12 each map to their own static method. Any other value, including
        // negatives and anything above 12, falls through to j, so index 13 and index -1 both call
        // j.
        switch (index) {
            case 12:
                return AuthorityHandler.l(this.handler);
            case 11:
                return AuthorityHandler.b(this.handler);
            case 10:
                return AuthorityHandler.o(this.handler);
            case 9:
                return AuthorityHandler.f(this.handler);
            case 8:
                return AuthorityHandler.n(this.handler);
            case 7:
                return AuthorityHandler.h(this.handler);
            case 6:
                return AuthorityHandler.i(this.handler);
            case 5:
                return AuthorityHandler.d(this.handler);
            case 4:
                return AuthorityHandler.a(this.handler);
            case 3:
                return AuthorityHandler.g(this.handler);
            case 2:
                return AuthorityHandler.k(this.handler);
            case 1:
                return AuthorityHandler.q(this.handler);
            case 0:
                return AuthorityHandler.r(this.handler);
            default:
                return AuthorityHandler.j(this.handler);
        }
    }
}
