/*
 * Wraps one ApiManager instance and a small integer so that a later invoke() makes exactly one
 * static ApiManager call with that instance and returns whatever that call returns. The
 * constructor stores both values once, and invoke() only reads them without caching, so each call
 * repeats the underlying work.
 */
package app.api;

import com.moengage.core.internal.repository.remote.ApiManager;

import kotlin.jvm.functions.Function0;

public final class ApiManagerTask implements Function0 {
    public final ApiManager manager;
    public final int selector;

    @Override
    public final Object invoke() {
        // Selectors 0 to 8 each name one method; for example, selector 3 runs ApiManager.a. Any
        // other value, such as 9 or -1, falls through to ApiManager.d below.
        switch (this.selector) {
            case 0: {
                return ApiManager.c(this.manager);
            }
            case 1: {
                return ApiManager.b(this.manager);
            }
            case 2: {
                return ApiManager.i(this.manager);
            }
            case 3: {
                return ApiManager.a(this.manager);
            }
            case 4: {
                return ApiManager.f(this.manager);
            }
            case 5: {
                return ApiManager.e(this.manager);
            }
            case 6: {
                return ApiManager.h(this.manager);
            }
            case 7: {
                return ApiManager.j(this.manager);
            }
            case 8: {
                return ApiManager.g(this.manager);
            }
        }
        return ApiManager.d(this.manager);
    }

    public ApiManagerTask(ApiManager apiManager, int selector) {
        this.selector = selector;
        this.manager = apiManager;
    }
}
