// Stand-in for the engagement SDK's read-only data map handed to observers, and its builders.
package com.moengage.core.internal.collection

class DataMap(private val values: Map<String, Any?>) {
    fun getString(key: String): String? = values[key] as? String

    @Suppress("UNCHECKED_CAST")
    fun getMap(key: String): Map<String, String>? = values[key] as? Map<String, String>

    fun get(key: String): Any? = values[key]

    override fun toString() = values.toString()
}

class DataMapBuilder {
    private val values = linkedMapOf<String, Any?>()

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun build() = DataMap(values)
}

fun buildDataMap(block: DataMapBuilder.() -> Unit): DataMap = DataMapBuilder().apply(block).build()

fun emptyDataMap(): DataMap = DataMap(emptyMap())
