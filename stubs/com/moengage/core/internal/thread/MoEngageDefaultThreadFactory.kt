// Stand-in for the engagement SDK's thread factory: numbered threads under the given name.
package com.moengage.core.internal.thread

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

object MoEngageDefaultThreadFactory {
    fun getDefaultThreadFactory(name: String): ThreadFactory {
        val count = AtomicInteger()
        return ThreadFactory { runnable ->
            Thread(runnable, getThreadName(name, count.incrementAndGet())).apply { isDaemon = true }
        }
    }
}
