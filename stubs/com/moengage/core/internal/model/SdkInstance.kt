// Stand-in for the engagement SDK's SdkInstance: one configured instance (app id, data centre, config, logger, task handler).
package com.moengage.core.internal.model

import com.moengage.core.DataCenter
import com.moengage.core.internal.executor.TaskHandler
import com.moengage.core.internal.logger.Logger

class SdkInstance(
    val instanceMeta: InstanceMeta,
    val initConfig: InitConfig,
    var remoteConfig: RemoteConfig = RemoteConfig()
) {
    val logger = Logger(initConfig.logLevel)

    /** The key that names the instance's threads. */
    val instanceKey: String get() = instanceMeta.instanceId

    val taskHandler = TaskHandler(this)
}

data class InstanceMeta(val instanceId: String, val isDefaultInstance: Boolean)

/** Where the init config came from. */
enum class InitConfigSource { CODE, FILE }

class InitConfig(
    val appId: String,
    val dataCenter: DataCenter,
    val logLevel: Int,
    val source: InitConfigSource = InitConfigSource.CODE
)

class RemoteConfig(val dataTrackingConfig: DataTrackingConfig = DataTrackingConfig())

/** userAttributeCacheTime in seconds. */
class DataTrackingConfig(val userAttributeCacheTime: Long = 3600)
