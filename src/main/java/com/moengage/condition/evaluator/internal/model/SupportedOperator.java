/*
 * Comparison operators a filter condition can use, from equality and ranges through text matching
 * to relative date checks and emptiness. The Companion gives kotlinx.serialization one lazily
 * built enum serializer that maps each constant to its JSON operator name and is shared by every
 * decode.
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

public enum SupportedOperator {
    EQUAL_TO,
    LESS_THAN,
    GREATER_THAN,
    BETWEEN,
    IN,
    EXISTS,
    CONTAINS,
    CONTAINS_IN_THE_FOLLOWING,
    STARTS_WITH,
    STARTS_WITH_IN_THE_FOLLOWING,
    ENDS_WITH,
    ENDS_WITH_IN_THE_FOLLOWING,
    IN_THE_LAST,
    IN_THE_NEXT,
    AFTER,
    BEFORE,
    ON,
    TODAY,
    EMPTY;

    public static final Companion Companion = new Companion(null);
    private static final Lazy cachedSerializerDelegate;

    static {
        // Loads LazyThreadSafetyMode before the delegate is created.
        LazyThreadSafetyMode[] modes = LazyThreadSafetyMode.values();
        // lazy without a mode synchronizes creation, so only one serializer is ever built.
        cachedSerializerDelegate = LazyKt.lazy(new Function0() {
            public final Object invoke() {
                // Names line up with values() by index, nineteen of each: EQUAL_TO is "is", and
                // the rest are the camelCase form of the constant, for example
                // CONTAINS_IN_THE_FOLLOWING is "containsInTheFollowing". A name outside this list
                // fails to decode. Adding or reordering constants needs the same change to this
                // array and to the annotation array.
                return EnumsKt.createMarkedEnumSerializer("com.moengage.condition.evaluator.internal.model.SupportedOperator", values(), new String[]{"is", "lessThan", "greaterThan", "between", "in", "exists", "contains", "containsInTheFollowing", "startsWith", "startsWithInTheFollowing", "endsWith", "endsWithInTheFollowing", "inTheLast", "inTheNext", "after", "before", "on", "today", "empty"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null});
            }
        });
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; it allows the static Companion field to be built while
         * the no-argument constructor stays private.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) SupportedOperator.cachedSerializerDelegate.getValue();
        }

        public final KSerializer serializer() {
            return getCachedSerializer();
        }

        private Companion() {
        }
    }
}
