// Stand-in for the engagement SDK's log helpers: the options of the JSON serializer that log entries are written with.
package com.moengage.core.internal.logger;

import kotlin.Unit;
import kotlinx.serialization.json.JsonBuilder;

public final class LogUtilKt {
    /** Unknown keys are skipped; default values are left out. */
    public static Unit a(JsonBuilder builder) {
        builder.setIgnoreUnknownKeys(true);
        builder.setEncodeDefaults(false);
        return Unit.INSTANCE;
    }

    public static String b() {
        return "Core_LogUtil : ";
    }
}
