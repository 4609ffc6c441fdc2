// Stand-in for the engagement SDK's event helper that prepares event attributes for the condition evaluator.
package com.moengage.core.internal.data.events

import org.json.JSONArray
import org.json.JSONObject

/** The attributes with every value in a form the evaluator compares: numbers as doubles, arrays kept, the rest as text. */
fun transformEventAttributesForEvaluationPackage(attributes: JSONObject): JSONObject {
    val transformed = JSONObject()
    for (key in attributes.keys()) {
        val value = attributes.get(key)
        transformed.put(
            key, when (value) {
                is Boolean, is JSONArray -> value
                is Number -> value.toDouble()
                else -> value.toString()
            }
        )
    }
    return transformed
}
