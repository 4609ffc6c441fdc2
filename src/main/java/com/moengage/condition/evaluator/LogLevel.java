/*
 * Five log severities, ERROR through VERBOSE, with getEntries returning an EnumEntries list built
 * once from values() at class load.
 */
package com.moengage.condition.evaluator;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LogLevel {
    ERROR,
    WARN,
    INFO,
    DEBUG,
    VERBOSE;

    /**
     * @return the enum entries.
     */
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
