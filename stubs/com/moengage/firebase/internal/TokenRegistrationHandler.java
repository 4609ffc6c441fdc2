// Stand-in for the engagement SDK's TokenRegistrationHandler (its work is not part of the stand-in SDK): the static that the merged dispatcher calls.
package com.moengage.firebase.internal;

public class TokenRegistrationHandler {

    /** The context task that the merged dispatcher runs (its work is not part of the stand-in SDK): nothing to do here. */
    public static void b(android.content.Context p0) {
    }
}
