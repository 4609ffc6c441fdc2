// Stand-in for the engagement SDK rich-notification intent action handler (internal member b).
package com.moengage.richnotification.internal;

public class IntentActionHandler {
    /** Handles the pending action of the handler for the SDK instance; the stand-in has none. */
    public static void b(com.moengage.core.internal.model.SdkInstance sdkInstance, IntentActionHandler handler) {
    }
}
