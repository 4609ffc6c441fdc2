// Stand-in for the engagement SDK's remote-config parser: the options of the JSON serializer it reads the config with.
package com.moengage.core.internal.remoteconfig;

import kotlin.Unit;
import kotlinx.serialization.json.JsonBuilder;

public final class ConfigParser {
    /** Unknown keys are skipped. */
    public static Unit a(JsonBuilder builder) {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}
