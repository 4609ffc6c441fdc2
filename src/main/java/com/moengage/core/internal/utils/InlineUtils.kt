package com.moengage.core.internal.utils

/**
 * Returns the value obtained from the provided lambda if the condition is true; otherwise,
 * returns the default value.
 *
 * This function is especially useful when you want to conditionally obtain a value based on
 * a boolean condition and avoid executing expensive or side-effect operations when the condition is false.
 * By passing a lambda, the expensive operation is only performed when 'condition' is true.
 *
 * Example usage:
 *
 * val result = getIfOrDefault(condition = isFeatureEnabled, value = {
 *     // This lambda will only be executed if isFeatureEnabled is true.
 *     performExpensiveCalculation()
 * })
 *
 * If 'isFeatureEnabled' is false, 'performExpensiveCalculation()' will not be called,
 * and the function will return null (the default value).
 *
 * @param condition A boolean value that determines whether to execute the lambda.
 * @param default The default value to return if the condition is false. Defaults to null.
 * @param value A lambda function that provides the value to return if the condition is true.
 *              This lambda is only executed if 'condition' is true.
 * @return The result of the 'value' lambda if 'condition' is true, otherwise the 'default' value.
 */
inline fun <T> getIfOrDefault(condition: Boolean, default: T? = null, value: () -> T?): T? {
    // A null returned by value is passed through even when condition is true; default is used only
    // when condition is false. Because the function is inline, a return inside the lambda exits
    // the caller.
    return if (condition) value() else default
}
