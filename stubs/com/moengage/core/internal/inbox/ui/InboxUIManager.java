// Stand-in for the engagement SDK's InboxUIManager (no inbox module here): the log messages that a merged dispatcher calls.
package com.moengage.core.internal.inbox.ui;

public class InboxUIManager {
    public static String b() {
        return "Core_InboxUIManager : ";
    }

    public static String a() {
        return "Core_InboxUIManager : ";
    }
}
