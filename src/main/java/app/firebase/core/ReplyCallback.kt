/*
 * Turns a Kotlin Result into the list a reply carries: one element on success, three on failure.
 * An ErrorDetail1 keeps its own fields; any other Throwable sends its toString, its class name and
 * its cause with stack trace.
 */
package app.firebase.core

import android.util.Log

import support.Reply

/**
 * Answers one host API call: [value] when it succeeded (null for the methods that return nothing),
 * or the error list (code, message, details) when it failed. [kind] says which method it answers.
 */
class ReplyCallback(val reply: Reply, val kind: Int) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        val error = result.exceptionOrNull()
        if (error == null) {
            val value = result.getOrNull()
            // Unit is mapped to null, so methods with no return value reply with a single null
            // element.
            reply.reply(listOf(if (value is Unit) null else value))
        } else if (error is ErrorDetail1) {
            reply.reply(listOf(error.code, error.message, error.details))
        } else {
            reply.reply(listOf(error.toString(), error.javaClass.simpleName,
                "Cause: " + error.cause + ", Stacktrace: " + Log.getStackTraceString(error)))
        }
    }

    fun succeed(value: Any?) = invoke(Result.success(value))

    fun fail(error: Throwable) = invoke(Result.failure(error))
}
