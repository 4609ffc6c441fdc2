// Stand-in for the engagement SDK's attribute filter: one condition on one attribute, read from a campaign's trigger.
package com.moengage.condition.evaluator.internal.model

import com.moengage.condition.evaluator.internal.UtilsKt
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive

class AttributeFilter(
    val name: String,
    val operator: SupportedOperator,
    val dataType: SupportedDataType,
    val value: JsonElement?,
    val value1: JsonElement?,
    val isCaseSensitive: Boolean,
    val arrayFilterType: ArrayFilterType,
    val negate: Boolean
) {
    companion object {
        /** Operator, data type and array filter type are read by their wire names. */
        fun fromJson(json: JsonObject): AttributeFilter = AttributeFilter(
            json.getValue("name").jsonPrimitive.content,
            UtilsKt.decodeJsonElement<SupportedOperator>(FilterSerializers.operator(), json.getValue("operator")),
            UtilsKt.decodeJsonElement<SupportedDataType>(FilterSerializers.dataType(), json.getValue("data_type")),
            json["value"],
            json["value1"],
            json["case_sensitive"]?.jsonPrimitive?.boolean ?: false,
            UtilsKt.decodeJsonElement<ArrayFilterType>(FilterSerializers.arrayFilterType(), json["array_filter_type"] ?: JsonPrimitive("any_of")),
            json["negate"]?.jsonPrimitive?.boolean ?: false
        )
    }

    override fun toString() = "AttributeFilter($name $operator $value)"
}
