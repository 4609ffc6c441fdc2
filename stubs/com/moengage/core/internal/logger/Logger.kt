// Stand-in for the engagement SDK's logger: writes each message at or below the configured level to logcat.
package com.moengage.core.internal.logger

import android.util.Log

/** Levels run 1 (error) to 5 (verbose), as LogConfig takes them; a message is written when its level is within [level]. */
class Logger(var level: Int = 5) {

    fun log(level: Int = 5, throwable: Throwable? = null, message: () -> String) {
        if (level > this.level) return
        write(level, throwable, message)
    }

    companion object {
        const val TAG = "MoEngage"

        /** Logs that belong to no instance (plugin, module loading). */
        @JvmStatic
        fun print(level: Int = 5, throwable: Throwable? = null, message: () -> String) {
            write(level, throwable, message)
        }

        private fun write(level: Int, throwable: Throwable?, message: () -> String) {
            val priority = when (level) {
                1 -> Log.ERROR
                2 -> Log.WARN
                3 -> Log.INFO
                4 -> Log.DEBUG
                else -> Log.VERBOSE
            }
            val text = try { message() } catch (t: Throwable) { "" }
            Log.println(priority, TAG, if (throwable == null) text else "$text\n${Log.getStackTraceString(throwable)}")
        }

        @JvmStatic
        fun a(): String = "Core_Logger : "
    }
}
