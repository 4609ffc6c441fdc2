// Stand-in for the engagement SDK rich-notification intent action handler (internal members a, b).
package com.moengage.richnotification.internal;

public class IntentActionHandler {
    /** The handler's posted job (a); the stand-in has no pending action. */
    public static void a(IntentActionHandler handler) {
    }

    /** Handles the pending action of the handler for the SDK instance; the stand-in has none. */
    public static void b(com.moengage.core.internal.model.SdkInstance sdkInstance, IntentActionHandler handler) {
    }
}
