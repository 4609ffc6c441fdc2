// Stand-in for the engagement SDK's map-to-JSON serializer helper.
package com.moengage.core.internal.serializers

import kotlinx.serialization.json.JsonObject

/** The map as a JSON object, through the condition evaluator's serializer. */
fun Map<String, Any?>.toJsonObject(): JsonObject =
    com.moengage.condition.evaluator.internal.ExtensionsKt.toJsonObject(this)
