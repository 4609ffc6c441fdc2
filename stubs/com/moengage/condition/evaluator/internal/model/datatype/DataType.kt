// Stand-in for the engagement SDK's condition-evaluator data type: a value compared for equality.
package com.moengage.condition.evaluator.internal.model.datatype

interface DataType<T> {
    val value: T
    fun isEqual(expected: T): Boolean
}
