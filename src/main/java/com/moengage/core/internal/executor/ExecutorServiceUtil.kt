/*
 * Builds a thread pool from a pool-type choice and a thread factory. The factory's threads are
 * tagged from a tag plus an optional instance key, and the instance variant only passes the SDK
 * instance's key through.
 */
package com.moengage.core.internal.executor

import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.thread.MoEngageDefaultThreadFactory
import com.moengage.core.internal.thread.getThreadPoolTag
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

/**
 * @suppress
 */
inline fun <reified T : ExecutorService> getExecutorService(
    executorServiceType: ExecutorServiceType,
    threadFactory: ThreadFactory,
    threadCount: Int = Int.MAX_VALUE
): T {
    // T is reified, so the final cast is checked at runtime: asking for a ScheduledExecutorService
    // with a non-scheduled type throws ClassCastException.
    return when (executorServiceType) {
        // threadCount is not used for this pool, which creates threads as demand requires.
        ExecutorServiceType.UNRESTRICTED_POOL_SIZE ->
            Executors.newCachedThreadPool(threadFactory)

        ExecutorServiceType.RESTRICTED_POOL_SIZE ->
            Executors.newFixedThreadPool(threadCount, threadFactory)

        ExecutorServiceType.SCHEDULED_POOL ->
            Executors.newScheduledThreadPool(threadCount, threadFactory)
    } as T
}

/**
 * @suppress
 */
fun getThreadFactory(tag: String?, instanceKey: String? = null): ThreadFactory {
    // The tag and instance key are combined by getThreadPoolTag before the default factory is
    // created.
    return MoEngageDefaultThreadFactory.getDefaultThreadFactory(
        getThreadPoolTag(tag, instanceKey)
    )
}

/**
 * @suppress
 */
fun getThreadFactoryForInstance(tag: String?, sdkInstance: SdkInstance): ThreadFactory {
    return getThreadFactory(tag, sdkInstance.instanceKey)
}
