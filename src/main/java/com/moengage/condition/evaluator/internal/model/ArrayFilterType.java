/*
 * Array filter modes, read from and written to JSON as "any_of" and "all_of". The Companion's
 * serializer() hands kotlinx.serialization one enum serializer that is created on first request
 * and reused after that, pairing each constant with its serial name by position.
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

public enum ArrayFilterType {
    ANY_OF,
    ALL_OF;

    public static final Companion Companion = new Companion(null);
    private static final Lazy cachedSerializerDelegate;

    static {
        // Loads LazyThreadSafetyMode before the delegate is created.
        LazyThreadSafetyMode[] modes = LazyThreadSafetyMode.values();
        // lazy without a mode is synchronized, so concurrent first calls still build the
        // serializer only once.
        cachedSerializerDelegate = LazyKt.lazy(new Function0() {
            public final Object invoke() {
                // Names match values() by index, so ANY_OF maps to "any_of"; reordering constants
                // without this array would swap their JSON names.
                return EnumsKt.createMarkedEnumSerializer("com.moengage.condition.evaluator.internal.model.ArrayFilterType", values(), new String[]{"any_of", "all_of"}, new Annotation[][]{null, null});
            }
        });
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this lets the static Companion field be created while
         * the no-argument constructor stays private.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) ArrayFilterType.cachedSerializerDelegate.getValue();
        }

        public final KSerializer serializer() {
            return getCachedSerializer();
        }

        private Companion() {
        }
    }
}
