// Stand-in for the engagement SDK's task handler: runs an instance's jobs one after another on its own thread.
package com.moengage.core.internal.executor

import com.moengage.core.internal.model.SdkInstance
import java.util.concurrent.ExecutorService

class TaskHandler(private val sdkInstance: SdkInstance) {

    private val executor: ExecutorService by lazy {
        getExecutorService(
            ExecutorServiceType.RESTRICTED_POOL_SIZE,
            getThreadFactoryForInstance("Task", sdkInstance),
            1
        )
    }

    fun submitRunnable(runnable: Runnable) {
        executor.submit {
            try {
                runnable.run()
            } catch (t: Throwable) {
                sdkInstance.logger.log(1, t) { "Core_TaskHandler submitRunnable() : " }
            }
        }
    }
}

enum class ExecutorServiceType { UNRESTRICTED_POOL_SIZE, RESTRICTED_POOL_SIZE, SCHEDULED_POOL }
