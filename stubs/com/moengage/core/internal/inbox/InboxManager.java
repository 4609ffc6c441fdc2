// Stand-in for the engagement SDK's InboxManager (no inbox module here): the log message that a merged dispatcher calls.
package com.moengage.core.internal.inbox;

public class InboxManager {
    public static String a() {
        return "Core_InboxManager : ";
    }
}
