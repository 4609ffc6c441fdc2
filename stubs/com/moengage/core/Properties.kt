// Stand-in for the engagement SDK's event properties: the attributes of one event.
package com.moengage.core

import org.json.JSONObject

class Properties {
    private val attributes = JSONObject()

    fun addAttribute(name: String, value: Any?): Properties {
        attributes.put(name, value ?: JSONObject.NULL)
        return this
    }

    fun toJson(): JSONObject = JSONObject(attributes.toString())

    companion object {
        @JvmStatic
        fun a(p0: Properties?, p1: String?): String = "Properties : $p1"
    }
}
