// Stand-in for kotlinx-serialization-json's private serializer of JSON literals, under this alias: its descriptor.
package json.serializers

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Holds only the descriptor; the library's object also serializes and deserializes.
 */
object GammaSerializer {
    val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
}
