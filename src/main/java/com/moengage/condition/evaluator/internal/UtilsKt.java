package com.moengage.condition.evaluator.internal;

import serialization.ReceiverEntry;

import jsonapi.JsonKt;

import json.JsonBuilder;
import json.JsonElement;
import json.ReceiverRegistry;

import base.Unit;

import functions.Function1;

import java.util.Locale;

import runtime.Checks;

public final class UtilsKt {

    /**
     * Builds a new configuration on every call, and the cast to T is unchecked.
     */
    public static final <T> T decodeJsonElement(
            ReceiverEntry serializer,
            JsonElement value
    ) {
        Checks.checkNotNullParameter(serializer, "serializer");
        Checks.checkNotNullParameter(value, "value");
        ReceiverRegistry json = JsonKt.createJson(new Function1() {
            public final Object invoke(Object obj) {
                JsonBuilder createJson = (JsonBuilder) obj;
                Checks.checkNotNullParameter(createJson, "$this$Json");
                // Nulls for non-null fields and unknown enum values fall back to field defaults
                // instead of failing.
                createJson.coerceInputValues = true;
                // Any key the target type does not declare makes decoding throw.
                createJson.ignoreUnknownKeys = false;
                return Unit.INSTANCE;
            }
        });
        return (T) json.decodeFromJsonElement(serializer, value);
    }

    /**
     * Case-insensitive callers get lowercase text. Locale.ROOT gives the same result on every
     * device, so "I" becomes "i" even under a Turkish locale.
     */
    public static final String getCaseSensitiveValue(String value, boolean caseSensitive) {
        Checks.checkNotNullParameter(value, "value");
        String s = value;
        if (!caseSensitive) {
            s = s.toLowerCase(Locale.ROOT);
            Checks.checkNotNullExpressionValue(s, "toLowerCase(...)");
        }
        return s;
    }
}
