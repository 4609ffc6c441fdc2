/*
 * Shared helpers for condition evaluation: decodeJsonElement turns a JSON element into a typed
 * value through a kotlinx serializer using a lenient Json setup, and getCaseSensitiveValue
 * prepares a string for comparison by lowercasing it only when case is to be ignored.
 */
package com.moengage.condition.evaluator.internal;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.json.JsonKt;

import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.Json;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class UtilsKt {

    public static final <T> T decodeJsonElement(
            KSerializer serializer,
            JsonElement value
    ) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        Intrinsics.checkNotNullParameter(value, "value");
        // A fresh Json is built on each call, starting from Json.Default's settings and then
        // applying the overrides below.
        Json json = JsonKt.Json(Json.Default, new Function1() {
            public final Object invoke(Object obj) {
                JsonBuilder createJson = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(createJson, "$this$Json");
                // Nulls or unknown enum names given for non-nullable properties that have defaults
                // fall back to those defaults instead of failing.
                createJson.setCoerceInputValues(true);
                // Keys the target type does not declare are ignored.
                createJson.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            }
        });
        return (T) json.decodeFromJsonElement(serializer, value);
    }

    public static final String getCaseSensitiveValue(String value, boolean caseSensitive) {
        Intrinsics.checkNotNullParameter(value, "value");
        String s = value;
        if (!caseSensitive) {
            // Locale.ROOT keeps the result the same on every device locale; "AbC" becomes "abc",
            // while with caseSensitive true it is returned unchanged.
            s = s.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(s, "toLowerCase(...)");
        }
        return s;
    }
}
