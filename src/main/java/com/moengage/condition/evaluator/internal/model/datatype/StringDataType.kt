/*
 * Holds a raw string and a case flag, and runs every comparison on value. getCaseSensitiveValue
 * derives value from both fields on each read, while toString prints the raw string.
 */
package com.moengage.condition.evaluator.internal.model.datatype

import com.moengage.condition.evaluator.internal.UtilsKt

internal data class StringDataType(
    private val rawValue: String,
    private val isCaseSensitive: Boolean
) : DataType<String> {

    override val value: String
        get() = UtilsKt.getCaseSensitiveValue(rawValue, isCaseSensitive)

    override fun isEqual(expected: String) = value == expected

    fun contains(expected: String) = value.contains(expected)

    fun startsWith(expected: String) = value.startsWith(expected)

    /**
     * Passing false for ignoreCase makes suffix matching exact on the derived value.
     */
    fun endsWith(expected: String) = value.endsWith(expected, false)

    override fun toString(): String =
        "StringDataType(value=$rawValue, isCaseSensitive=$isCaseSensitive)"
}
