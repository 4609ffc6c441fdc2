// Stand-in for the engagement SDK's push time-picker fragment (no push template here): the log messages that a merged dispatcher calls.
package com.moengage.pushbase.internal.fragments;

public class TimePickerFragment {
    public static String K() {
        return "PushBase_TimePickerFragment : ";
    }

    public static String J() {
        return "PushBase_TimePickerFragment : ";
    }
}
