/*
 * Writes loosely typed values, such as primitives, lists and string-keyed maps, through
 * kotlinx.serialization. It recurses into nested lists and maps with a fresh AnySerializer.
 * Reading is not supported: deserialize returns null for any input.
 */
package com.moengage.condition.evaluator.internal.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class AnySerializer : KSerializer<Any?> {

    /**
     * A new class descriptor is built on every read of this property.
     */
    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor("AnySerializer")

    override fun deserialize(decoder: Decoder): Any? = null

    override fun serialize(encoder: Encoder, value: Any?) {
        when (value) {
            is String -> encoder.encodeString(value)
            is Int -> encoder.encodeInt(value)
            is Long -> encoder.encodeLong(value)
            is Double -> encoder.encodeDouble(value)
            is Boolean -> encoder.encodeBoolean(value)
            is List<*> -> encoder.encodeSerializableValue(
                ListSerializer(AnySerializer()),
                value.map { it }
            )
            is Map<*, *> -> {
                // Copies the entries into a String-keyed map so that MapSerializer with a String
                // key serializer can write them. A key that is not a String makes the cast throw
                // ClassCastException.
                val map = mutableMapOf<String, Any?>()
                for ((key, entryValue) in value) {
                    map[key as String] = entryValue
                }
                encoder.encodeSerializableValue(
                    MapSerializer(String.serializer(), AnySerializer()),
                    map
                )
            }
            // Nulls and unsupported types are written as null
            else -> encoder.encodeNull()
        }
    }
}
