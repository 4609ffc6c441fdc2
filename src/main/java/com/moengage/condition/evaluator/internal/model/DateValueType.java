/*
 * Kinds of date value in a condition, mapped to the JSON names "relative_past", "relative_future"
 * and "absolute". Its Companion supplies one kotlinx.serialization enum serializer that is built
 * on first use and then shared.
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

public enum DateValueType {
    PAST,
    FUTURE,
    ABSOLUTE;

    public static final Companion Companion = new Companion(null);
    private static final Lazy cachedSerializerDelegate;

    static {
        // Loads LazyThreadSafetyMode before the delegate is created.
        LazyThreadSafetyMode[] modes = LazyThreadSafetyMode.values();
        // The default synchronized lazy guarantees a single serializer even when several threads
        // ask first.
        cachedSerializerDelegate = LazyKt.lazy(new Function0() {
            public final Object invoke() {
                // Names are matched to values() by position: PAST reads and writes as
                // "relative_past", FUTURE as "relative_future", ABSOLUTE as "absolute"; each
                // annotation entry is null, so constants carry no extra serial annotations.
                return EnumsKt.createMarkedEnumSerializer("com.moengage.condition.evaluator.internal.model.DateValueType", values(), new String[]{"relative_past", "relative_future", "absolute"}, new Annotation[][]{null, null, null});
            }
        });
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        /**
         * The ignored marker argument lets the static Companion field be built while the
         * no-argument constructor stays private.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) DateValueType.cachedSerializerDelegate.getValue();
        }

        public final KSerializer serializer() {
            return getCachedSerializer();
        }

        private Companion() {
        }
    }
}
