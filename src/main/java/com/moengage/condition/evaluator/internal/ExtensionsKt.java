package com.moengage.condition.evaluator.internal;

import jsonapi.JsonKt;

import com.moengage.condition.evaluator.internal.serializer.AnySerializer;

import serializers.JsonNull;

import json.ReceiverRegistry;
import json.serializers.TaskOptions;
import json.TournamentListAdapter;

import java.util.Map;

import runtime.Checks;

public final class ExtensionsKt {

    /**
     * Extension method to convert a {@link Map} of type {@code <String, Any?>} to a {@link
     * TaskOptions}
     *
     * @return {@link TaskOptions} object converted from the map
     * @see AnySerializer
     */
    public static final TaskOptions toJsonObject(Map<String, ? extends Object> map) {
        // A null map throws here instead of being encoded.
        Checks.checkNotNullParameter(map, "<this>");
        ReceiverRegistry json = ReceiverRegistry.DEFAULT;
        JsonNull jsonNull = JsonNull.INSTANCE;
        // AnySerializer writes the untyped map values, so each value must be a type it can handle.
        AnySerializer anySerializer = new AnySerializer();
        // A map serializer produces a JSON object element, which asJsonObject then returns as that
        // type.
        return TournamentListAdapter.asJsonObject(json.encodeToJsonElement(JsonKt.mapSerializer(anySerializer), map));
    }
}
