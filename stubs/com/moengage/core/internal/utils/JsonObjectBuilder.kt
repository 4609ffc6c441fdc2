// Stand-in for the engagement SDK's JSON object builder used for request query parameters.
package com.moengage.core.internal.utils

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class JsonObjectBuilder(private val values: MutableMap<String, JsonElement> = linkedMapOf()) {
    fun putString(key: String, value: String): JsonObjectBuilder {
        values[key] = JsonPrimitive(value)
        return this
    }

    fun putJsonObject(key: String, value: JsonObject): JsonObjectBuilder {
        values[key] = value
        return this
    }

    fun build() = JsonObject(values)
}
