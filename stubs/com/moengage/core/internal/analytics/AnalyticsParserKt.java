// Stand-in for the engagement SDK's analytics parser: the options of the JSON serializer it reads sources with.
package com.moengage.core.internal.analytics;

import kotlin.Unit;
import kotlinx.serialization.json.JsonBuilder;

public final class AnalyticsParserKt {
    /** Unknown keys are skipped. */
    public static Unit c(JsonBuilder builder) {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}
