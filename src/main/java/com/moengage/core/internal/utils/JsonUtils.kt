package com.moengage.core.internal.utils

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.serializer

@PublishedApi
internal val defaultJsonSerializer = Json {
    // Input keys with no matching property are skipped instead of failing the decode.
    ignoreUnknownKeys = true
    // Properties equal to their default values are left out of the output, so readers must assume
    // the same defaults.
    encodeDefaults = false
}

/** The options of [defaultJsonSerializer], for callers that build their own serializer with them. */
@JvmName("a")
fun applyDefaultJsonOptions(builder: JsonBuilder): Any {
    builder.ignoreUnknownKeys = true
    builder.encodeDefaults = false
    return Unit
}

internal inline fun <reified T> JsonObject.getValueFromJson(key: String): T {
    // Use containsKey to avoid missing field exception
    if (!this.containsKey(key)) {
        // If the key is not found, throw an IllegalArgumentException with a detailed message
        throw IllegalArgumentException("Key '$key' is missing in JsonObject.")
    }

    val element = this[key]
    // A missing value or a JSON null maps to null
    if (element == null || element is JsonNull) {
        // An absent key throws, while a key holding JSON null returns null. T should be nullable
        // wherever the field may be null.
        return null as T
    }
    return defaultJsonSerializer.decodeFromJsonElement(
        deserializer = serializer(),
        element = element
    )
}

internal fun <T> decodeFromString(
    deserializer: DeserializationStrategy<T>,
    value: String,
    json: Json = defaultJsonSerializer
): T {
    // Malformed input or a shape mismatch throws from the decoder and is not caught here.
    return json.decodeFromString(deserializer, value)
}

internal inline fun <reified T> decodeFromString(
    value: String,
    json: Json = defaultJsonSerializer
): T {
    return decodeFromString(serializer(), value, json)
}
internal fun <T> encodeToJsonObject(
    serializer: SerializationStrategy<T>,
    value: T,
    json: Json = defaultJsonSerializer
): JsonObject {
    // A value that does not encode to a JSON object, such as a list or a primitive, makes this
    // cast throw ClassCastException.
    return json.encodeToJsonElement(serializer, value) as JsonObject
}

internal fun <T> encodeToString(
    serializer: SerializationStrategy<T>,
    value: T,
    json: Json = defaultJsonSerializer
): String {
    return json.encodeToString(serializer, value)
}
internal inline fun <reified T> encodeToJsonObject(
    value: T,
    json: Json = defaultJsonSerializer
): JsonObject {
    return encodeToJsonObject(serializer(), value,json)
}

internal inline fun <reified T> encodeToString(
    value: T,
    json: Json = defaultJsonSerializer
): String {
    return encodeToString(serializer(), value,json)
}

internal fun convertToJsonElement(value: Any): JsonElement {
    return try {
        when (value) {
            is String -> {
                // The brackets only test the shape of the string. Text such as "{a}" fails to
                // parse and falls back to a string primitive below.
                if (value.startsWith("{") && value.endsWith("}")) {
                    // If the string looks like a JSON object, parse it as JSON
                    Json.parseToJsonElement(value)
                } else if (value.startsWith("[") && value.endsWith("]")) {
                    // If the string looks like a JSON array, parse it as JSON
                    Json.parseToJsonElement(value)
                } else {
                    // Otherwise, wrap it as a JsonPrimitive
                    JsonPrimitive(value)
                }
            }

            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            else -> JsonPrimitive(value.toString()) // Fallback for other objects
        }
    } catch (t: Throwable) {
        // Any failure keeps the raw text. For example, "{not json}" becomes the string primitive
        // "{not json}".
        JsonPrimitive(value.toString())
    }
}
