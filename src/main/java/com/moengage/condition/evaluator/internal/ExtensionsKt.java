package com.moengage.condition.evaluator.internal;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import com.moengage.condition.evaluator.internal.serializer.AnySerializer;

import kotlinx.serialization.json.JsonNull;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElementKt;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ExtensionsKt {

    /**
     * Extension method to convert a {@link Map} of type {@code <String, Any?>} to a {@link
     * TaskOptions}
     *
     * @return {@link TaskOptions} object converted from the map
     * @see AnySerializer
     */
    public static final JsonObject toJsonObject(Map<String, ? extends Object> map) {
        // A null map throws here instead of being encoded.
        Intrinsics.checkNotNullParameter(map, "<this>");
        Json json = Json.Default;
        JsonNull jsonNull = JsonNull.INSTANCE;
        // AnySerializer writes the untyped map values, so each value must be a type it can handle.
        AnySerializer anySerializer = new AnySerializer();
        // A map serializer produces a JSON object element, which asJsonObject then returns as that
        // type.
        return JsonElementKt.getJsonObject(json.encodeToJsonElement((kotlinx.serialization.KSerializer) BuiltinSerializersKt.MapSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE, anySerializer), map));
    }
}
