/*
 * Data types a filter attribute can have, each tied to a lowercase JSON name. The Companion's
 * serializer() returns a kotlinx.serialization enum serializer that is built lazily once and
 * reused for every decode and encode of this type.
 */
package com.moengage.condition.evaluator.internal.model;

import kotlin.enums.EnumEntriesKt;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.internal.EnumsKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import kotlin.enums.EnumEntries;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.lang.annotation.Annotation;

public enum SupportedDataType {
    STRING,
    DOUBLE,
    BOOL,
    DATE,
    ARRAY_STRING,
    ARRAY_DOUBLE;

    public static final Companion Companion = new Companion(null);
    private static final Lazy cachedSerializerDelegate;

    static {
        // Loads LazyThreadSafetyMode before the delegate is created.
        LazyThreadSafetyMode[] modes = LazyThreadSafetyMode.values();
        // The synchronized default of lazy keeps creation to a single instance under concurrent
        // first access.
        cachedSerializerDelegate = LazyKt.lazy(new Function0() {
            public final Object invoke() {
                // Names pair with values() by index; most equal the lowercased constant name, but
                // DATE is "datetime", so the JSON string "date" would not decode to DATE. Adding a
                // constant needs a name and an annotation entry at the same position.
                return EnumsKt.createMarkedEnumSerializer("com.moengage.condition.evaluator.internal.model.SupportedDataType", values(), new String[]{"string", "double", "bool", "datetime", "array_string", "array_double"}, new Annotation[][]{null, null, null, null, null, null});
            }
        });
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            // The unused marker parameter lets the static field create the Companion while the
            // real constructor stays private.
            this();
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) SupportedDataType.cachedSerializerDelegate.getValue();
        }

        public final KSerializer serializer() {
            return getCachedSerializer();
        }

        private Companion() {
        }
    }
}
