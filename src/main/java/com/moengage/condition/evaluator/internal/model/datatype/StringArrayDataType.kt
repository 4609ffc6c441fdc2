/*
 * Wraps a list of StringDataType elements and tests string conditions against the whole list.
 * Whole-list equality first compares sizes and then matches elements across the two lists. The
 * contains, isEqual, startsWith and endsWith methods run one string test on each element and
 * combine the results by ArrayFilterType: ANY_OF stops at the first match, and ALL_OF stops at the
 * first miss.
 */
package com.moengage.condition.evaluator.internal.model.datatype

import com.moengage.condition.evaluator.internal.model.ArrayFilterType

internal class StringArrayDataType(override val value: List<StringDataType>) :
    DataType<List<StringDataType>> {

    /**
     * Order does not matter: the sizes must agree, then each element of value must match at least
     * one element of expected on their derived values. For ["a","b"] against ["b","a"], both
     * lookups succeed, so the result is true.
     */
    override fun isEqual(expected: List<StringDataType>): Boolean {
        if (value.size != expected.size) {
            return false
        }

        value.forEach { element ->
            val result = expected.any { it.isEqual(element.value) }
            if (!result) {
                return false
            }
        }
        return true
    }

    fun contains(
        expectedValues: String,
        arrayFilterType: ArrayFilterType
    ): Boolean {
        value.forEach { element ->
            val result = element.contains(expectedValues)
            when (arrayFilterType) {
                ArrayFilterType.ANY_OF -> {
                    if (result) return true
                }
                ArrayFilterType.ALL_OF -> {
                    if (!result) return false
                }
            }
        }
        // This line runs only if the loop did not return early, meaning ANY_OF found no match or
        // ALL_OF found no miss. An empty list therefore gives false for ANY_OF and true for
        // ALL_OF.
        return arrayFilterType == ArrayFilterType.ALL_OF
    }

    /**
     * Defaults to ANY_OF, so a call without a filter passes when any one element equals
     * expectedValues.
     */
    fun isEqual(
        expectedValues: String,
        arrayFilterType: ArrayFilterType = ArrayFilterType.ANY_OF
    ): Boolean {
        value.forEach { element ->
            val result = element.isEqual(expectedValues)
            when (arrayFilterType) {
                ArrayFilterType.ANY_OF -> {
                    if (result) return true
                }
                ArrayFilterType.ALL_OF -> {
                    if (!result) return false
                }
            }
        }
        return arrayFilterType == ArrayFilterType.ALL_OF
    }

    fun startsWith(
        expectedValues: String,
        arrayFilterType: ArrayFilterType
    ): Boolean {
        value.forEach { element ->
            val result = element.startsWith(expectedValues)
            when (arrayFilterType) {
                ArrayFilterType.ANY_OF -> {
                    if (result) return true
                }
                ArrayFilterType.ALL_OF -> {
                    if (!result) return false
                }
            }
        }
        return arrayFilterType == ArrayFilterType.ALL_OF
    }

    fun endsWith(
        expectedValues: String,
        arrayFilterType: ArrayFilterType
    ): Boolean {
        value.forEach { element ->
            val result = element.endsWith(expectedValues)
            when (arrayFilterType) {
                ArrayFilterType.ANY_OF -> {
                    if (result) return true
                }
                ArrayFilterType.ALL_OF -> {
                    if (!result) return false
                }
            }
        }
        return arrayFilterType == ArrayFilterType.ALL_OF
    }
}
