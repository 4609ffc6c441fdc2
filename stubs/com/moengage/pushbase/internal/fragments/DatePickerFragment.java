// Stand-in for the engagement SDK's push date-picker fragment (no push template here): the log messages that a merged dispatcher calls.
package com.moengage.pushbase.internal.fragments;

public class DatePickerFragment {
    public static String K() {
        return "PushBase_DatePickerFragment : ";
    }

    public static String I() {
        return "PushBase_DatePickerFragment : ";
    }

    public static String J() {
        return "PushBase_DatePickerFragment : ";
    }
}
