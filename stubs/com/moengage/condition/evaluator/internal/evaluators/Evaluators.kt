// Stand-in for the engagement SDK's per-data-type evaluators: string (and string array), number and boolean conditions.
package com.moengage.condition.evaluator.internal.evaluators

import com.moengage.condition.evaluator.internal.UtilsKt
import com.moengage.condition.evaluator.internal.model.AttributeFilter
import com.moengage.condition.evaluator.internal.model.SupportedOperator
import com.moengage.condition.evaluator.internal.model.datatype.StringArrayDataType
import com.moengage.condition.evaluator.internal.model.datatype.StringDataType
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

private fun JsonElement.texts(): List<String> =
    if (this is JsonArray) map { it.jsonPrimitive.content } else listOf(jsonPrimitive.content)

class StringEvaluator : Evaluator {
    override fun evaluate(filter: AttributeFilter, input: JsonElement): Boolean {
        val expected = (filter.value ?: return false).texts().map { UtilsKt.getCaseSensitiveValue(it, filter.isCaseSensitive) }
        if (input is JsonArray) {
            val values = StringArrayDataType(input.map { StringDataType(it.jsonPrimitive.content, filter.isCaseSensitive) })
            val type = filter.arrayFilterType
            return when (filter.operator) {
                SupportedOperator.EQUAL_TO -> values.isEqual(expected.first(), type)
                SupportedOperator.IN -> expected.any { values.isEqual(it, type) }
                SupportedOperator.CONTAINS, SupportedOperator.CONTAINS_IN_THE_FOLLOWING -> expected.any { values.contains(it, type) }
                SupportedOperator.STARTS_WITH, SupportedOperator.STARTS_WITH_IN_THE_FOLLOWING -> expected.any { values.startsWith(it, type) }
                SupportedOperator.ENDS_WITH, SupportedOperator.ENDS_WITH_IN_THE_FOLLOWING -> expected.any { values.endsWith(it, type) }
                else -> throw IllegalArgumentException("${filter.operator} does not apply to a string array")
            }
        }
        val value = StringDataType(input.jsonPrimitive.content, filter.isCaseSensitive)
        return when (filter.operator) {
            SupportedOperator.EQUAL_TO -> value.isEqual(expected.first())
            SupportedOperator.IN -> expected.any { value.isEqual(it) }
            SupportedOperator.CONTAINS -> value.contains(expected.first())
            SupportedOperator.CONTAINS_IN_THE_FOLLOWING -> expected.any { value.contains(it) }
            SupportedOperator.STARTS_WITH -> value.startsWith(expected.first())
            SupportedOperator.STARTS_WITH_IN_THE_FOLLOWING -> expected.any { value.startsWith(it) }
            SupportedOperator.ENDS_WITH -> value.endsWith(expected.first())
            SupportedOperator.ENDS_WITH_IN_THE_FOLLOWING -> expected.any { value.endsWith(it) }
            SupportedOperator.EMPTY -> value.value.isEmpty()
            else -> throw IllegalArgumentException("${filter.operator} does not apply to a string")
        }
    }
}

class DoubleEvaluator : Evaluator {
    override fun evaluate(filter: AttributeFilter, input: JsonElement): Boolean {
        val actual = input.jsonPrimitive.double
        val expected = filter.value ?: return false
        return when (filter.operator) {
            SupportedOperator.EQUAL_TO -> actual == expected.jsonPrimitive.double
            SupportedOperator.LESS_THAN -> actual < expected.jsonPrimitive.double
            SupportedOperator.GREATER_THAN -> actual > expected.jsonPrimitive.double
            SupportedOperator.BETWEEN -> actual >= expected.jsonPrimitive.double &&
                actual <= (filter.value1 ?: return false).jsonPrimitive.double
            SupportedOperator.IN -> expected.jsonArray.any { it.jsonPrimitive.double == actual }
            else -> throw IllegalArgumentException("${filter.operator} does not apply to a number")
        }
    }
}

class BooleanEvaluator : Evaluator {
    override fun evaluate(filter: AttributeFilter, input: JsonElement): Boolean {
        val expected = filter.value ?: return false
        return when (filter.operator) {
            SupportedOperator.EQUAL_TO -> input.jsonPrimitive.boolean == expected.jsonPrimitive.boolean
            else -> throw IllegalArgumentException("${filter.operator} does not apply to a boolean")
        }
    }
}
