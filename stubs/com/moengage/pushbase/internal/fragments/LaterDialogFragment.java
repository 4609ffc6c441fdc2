// Stand-in for the engagement SDK's push remind-later dialog fragment (no push template here): the log messages that a merged dispatcher calls.
package com.moengage.pushbase.internal.fragments;

public class LaterDialogFragment {
    public static String J() {
        return "PushBase_LaterDialogFragment : ";
    }

    public static String I() {
        return "PushBase_LaterDialogFragment : ";
    }
}
