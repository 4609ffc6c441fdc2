package com.moengage.condition.evaluator.internal.model;

import enums.WorkSpecs;

import serialization.ReceiverEntry;

import serializers.EnumsKt;

import base.Lazy;
import base.LazyThreadSafetyMode;

import delegates.LazyKt;

import entries.EnumEntries;

import functions.Function0;

import runtime.DefaultConstructorMarker;

import java.lang.annotation.Annotation;

/**
 * DATE is "datetime" on the wire. The other constants use their lowercase names.
 */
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
        // The serializer is created once on first use and then shared.
        cachedSerializerDelegate = LazyKt.lazy(new Function0() {
            public final Object invoke() {
                // Each name maps to the constant at the same index. Adding a constant needs a
                // matching name and a null annotation entry, or decoding misassigns types.
                return EnumsKt.createSimpleEnumSerializer("com.moengage.condition.evaluator.internal.model.SupportedDataType", values(), new String[]{"string", "double", "bool", "datetime", "array_string", "array_double"}, new Annotation[][]{null, null, null, null, null, null});
            }
        });
    }

    private static final EnumEntries ENTRIES = WorkSpecs.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private final ReceiverEntry getCachedSerializer() {
            return (ReceiverEntry) SupportedDataType.cachedSerializerDelegate.getValue();
        }

        public final ReceiverEntry serializer() {
            return getCachedSerializer();
        }

        private Companion() {
        }
    }
}
