// Stand-in for the engagement SDK's condition evaluator: does a set of attribute filters (joined by and / or) hold for the tracked attributes.
package com.moengage.condition.evaluator

import com.moengage.condition.evaluator.internal.evaluators.BooleanEvaluator
import com.moengage.condition.evaluator.internal.evaluators.DoubleEvaluator
import com.moengage.condition.evaluator.internal.evaluators.Evaluator
import com.moengage.condition.evaluator.internal.evaluators.StringEvaluator
import com.moengage.condition.evaluator.internal.model.AttributeFilter
import com.moengage.condition.evaluator.internal.model.SupportedDataType
import com.moengage.condition.evaluator.internal.model.SupportedFilterOperator
import com.moengage.condition.evaluator.internal.model.SupportedOperator
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.json.JSONObject

/**
 * [condition] is {"filter_operator": "and"|"or", "filters": [filter, ...]}; an empty condition
 * holds. [attributes] are the tracked values by name.
 */
class ConditionEvaluator(private val condition: JSONObject, private val attributes: JSONObject) {

    /** Throws IllegalArgumentException for a filter that names an operator its data type has not. */
    fun evaluate(): Boolean {
        val json = Json.parseToJsonElement(condition.toString()).jsonObject
        val filters = json["filters"]?.jsonArray ?: return true
        val input = Json.parseToJsonElement(attributes.toString()).jsonObject
        val operator = json["filter_operator"]?.jsonPrimitive?.content ?: SupportedFilterOperator.AND.value
        val results = filters.asSequence().map { evaluate(AttributeFilter.fromJson(it.jsonObject), input) }
        return if (operator == SupportedFilterOperator.OR.value) results.any { it } else results.all { it }
    }

    private fun evaluate(filter: AttributeFilter, input: JsonObject): Boolean {
        val value = input[filter.name]
        val result = if (filter.operator == SupportedOperator.EXISTS) {
            (value != null && value != JsonNull) == (filter.value?.jsonPrimitive?.boolean ?: true)
        } else if (value == null || value == JsonNull) {
            false
        } else {
            evaluatorFor(filter.dataType).evaluate(filter, value)
        }
        return result != filter.negate
    }

    private fun evaluatorFor(dataType: SupportedDataType): Evaluator = when (dataType) {
        SupportedDataType.STRING, SupportedDataType.ARRAY_STRING -> StringEvaluator()
        SupportedDataType.DOUBLE, SupportedDataType.ARRAY_DOUBLE -> DoubleEvaluator()
        SupportedDataType.BOOL -> BooleanEvaluator()
        SupportedDataType.DATE -> throw IllegalArgumentException("date conditions are not evaluated here")
    }
}
