// Stand-in for the engagement SDK's partner-integration helpers: the log message that a merged dispatcher calls.
package com.moengage.core.internal.integrations;

public class PartnerUtilsKt {
    public static String a() {
        return "Core_PartnerUtils : ";
    }
}
