/*
 * Builds and reads thread names shaped as MoEngage, optionally -Instance-<instanceName>,
 * optionally -<tag>, then -<count>. getThreadPoolTag makes the prefix, getThreadName appends a
 * counter, and the remaining functions classify a name or pull the instance key back out.
 */
package com.moengage.core.internal.thread

internal const val threadIdentifier = "MoEngage"

internal const val instanceIdentifier = "Instance"

/**
 * For example:
 * MoEngage-Instance-DefaultInstance-LowTask-1
 *
 * The above thread name would return `DefaultInstance`.
 */
internal fun getThreadInstanceKey(threadName: String): String? {
    if (isInstanceLevelThread(threadName)) {
        // Segment 2 is the instance name: "MoEngage-Instance-DefaultInstance-LowTask-1" splits
        // into MoEngage, Instance, DefaultInstance, LowTask, 1.
        return threadName.split("-")[2]
    }
    return null
}

internal fun getThreadName(tag: String, threadCount: Int): String {
    return "$tag-${threadCount}"
}

fun getThreadPoolTag(targetTag: String?, instanceName: String? = null): String {
    return if (instanceName == null) {
        targetTag?.let { "$threadIdentifier-$it" } ?: threadIdentifier
    } else {
        targetTag?.let { "$threadIdentifier-$instanceIdentifier-$instanceName-$it" }
            ?: "$threadIdentifier-$instanceIdentifier-$instanceName"
    }
}

internal fun isInstanceLevelThread(threadName: String): Boolean {
    return threadName.contains(instanceIdentifier)
}

internal fun isMoEngageThread(threadName: String): Boolean {
    return threadName.startsWith(threadIdentifier)
}
