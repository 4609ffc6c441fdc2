// Stand-in for the engagement SDK's log levels (the values LogConfig and the logger take).
package com.moengage.core

/**
 * The SDK's LogLevel also has NO_LOG, which this stub does not define.
 */
object LogLevel {
    const val ERROR = 1
    const val WARN = 2
    const val INFO = 3
    const val DEBUG = 4
    const val VERBOSE = 5
}
