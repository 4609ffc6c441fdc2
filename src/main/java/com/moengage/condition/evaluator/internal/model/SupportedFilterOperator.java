/*
 * Two ways to join filters, OR and AND, each holding its lowercase text returned by getValue;
 * unlike its sibling enums it declares no serializer.
 */
package com.moengage.condition.evaluator.internal.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SupportedFilterOperator {
    OR("or"),
    AND("and");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    SupportedFilterOperator(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
