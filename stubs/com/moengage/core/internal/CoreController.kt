// Stand-in for the engagement SDK's core controller: tracks events and user attributes, syncs the device and the user with the engagement server.
package com.moengage.core.internal

import android.content.Context
import android.os.Build
import com.moengage.core.internal.campaignscore.CampaignsCoreManager
import com.moengage.core.internal.data.onUsageMetaDataSynced
import com.moengage.core.internal.featureusage.FeaturesUsageTracker
import com.moengage.core.internal.model.Attribute
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.data.DeviceInfo
import com.moengage.core.internal.model.database.entity.DeviceAttributeEntity
import com.moengage.core.internal.model.logging.RemoteLog
import com.moengage.core.internal.model.logging.RemoteMessage
import com.moengage.core.internal.model.network.data.DeviceDataPayload
import com.moengage.core.internal.model.network.data.DeviceMeta
import com.moengage.core.internal.model.network.registeration.RegisterUserRequest
import com.moengage.core.internal.model.network.registeration.UnRegisterUserPayload
import com.moengage.core.internal.model.network.registeration.UnRegisterUserRequest
import com.moengage.core.internal.model.network.registeration.UserRegistrationResponse
import com.moengage.core.internal.model.network.security.DeviceAuthorizationPayload
import com.moengage.core.internal.model.network.logger.LogRequestPayload
import com.moengage.core.internal.notifier.Notifier
import com.moengage.core.internal.repository.CoreRepository
import com.moengage.core.internal.repository.utils.NetworkPayloadBuilder
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.core.internal.utils.JsonObjectBuilder
import com.moengage.core.listeners.UserDeletionListener
import com.moengage.core.model.AppStatus
import com.moengage.core.model.user.deletion.UserDeletionData
import com.moengage.core.model.user.registration.RegistrationType
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONObject

class CoreController(val sdkInstance: SdkInstance) {
    private val tag = "Core_CoreController"
    private val payloadBuilder = NetworkPayloadBuilder()
    private var isDeviceSynced = false

    /** The device is synced once, before the work the foreground starts (the in-app meta sync). */
    fun onAppForeground(context: Context) {
        if (!isDeviceSynced) {
            isDeviceSynced = true
            sdkInstance.taskHandler.submitRunnable { syncDevice(context) }
        }
        Notifier.onAppForeground(sdkInstance)
    }

    fun onAppBackground(context: Context) {
        Notifier.onAppBackground(sdkInstance)
    }

    fun trackEvent(context: Context, eventName: String, attributes: JSONObject) {
        if (eventName.isBlank()) {
            reportError(context, "trackEvent() : event name is empty", mapOf("attributes" to attributes.toString()))
            return
        }
        Notifier.onEventTracked(sdkInstance, Event(eventName, attributes))
    }

    fun setUserAttribute(context: Context, name: String, value: Any) {
        if (name.isBlank()) {
            reportError(context, "setUserAttribute() : attribute name is empty", mapOf("value" to value.toString()))
            return
        }
        if (name == USER_ATTRIBUTE_UNIQUE_ID) {
            setUniqueId(context, value.toString())
            return
        }
        Notifier.onUserAttributeTracked(sdkInstance, Attribute(name, value))
    }

    private fun setUniqueId(context: Context, uniqueId: String) {
        val repository = repository(context)
        if (repository.getUserUniqueId() == uniqueId) return
        repository.saveUserUniqueId(uniqueId)
        Notifier.onUserUniqueIdSet(sdkInstance, uniqueId)
        sdkInstance.taskHandler.submitRunnable { registerUser(context, uniqueId) }
    }

    fun logout(context: Context) {
        val repository = repository(context)
        val uniqueId = repository.getUserUniqueId()?.ifEmpty { null } ?: return
        Notifier.onLogoutStarted(sdkInstance, false)
        sdkInstance.taskHandler.submitRunnable {
            unregisterUser(context, uniqueId)
            repository.saveUserUniqueId(null)
            Notifier.onLogoutCompleted(sdkInstance, false)
        }
    }

    /** Authorises the device, then adds it with its pending device attributes and the feature usage. */
    private fun syncDevice(context: Context) {
        val repository = repository(context)
        try {
            val authorization = payloadBuilder.buildAuthorizeDevicePayload(sdkInstance.initConfig.appId)
            val authorized = repository.send(
                CoreRepository.AUTHORIZE_PATH,
                CoreRepository.json.encodeToJsonElement(DeviceAuthorizationPayload.serializer(), authorization) as JsonObject
            )
            if (authorized.isSuccess) repository.saveAuthorizationToken(repository.parse(authorized).getString("token"))
            trackDeviceAttribute(context, "moe_push_opted", CoreUtils.isNotificationEnabled(context).toString())
            trackDeviceAttribute(context, "moe_device_type", CoreUtils.getDeviceType(context))
            val pending = repository.localRepository.getSyncPendingDeviceAttributes(100)
            val usage = FeaturesUsageTracker.getInstance(context, sdkInstance).getUsage(1, TimeUnit.DAYS.ordinal)
            val queryParams = JsonObjectBuilder()
                .putJsonObject("device_attributes", JsonObject(pending.associate { it.attributeName to JsonPrimitive(it.attributeValue) }))
                .putJsonObject("feature_usage", JsonObject(usage.mapValues { JsonPrimitive(it.value) }))
                .putJsonObject("modules", JsonObject(CampaignsCoreManager.getModuleInfo().associate { it.moduleName to JsonPrimitive(it.version) }))
                .putString("unique_id", repository.getDeviceUniqueId())
                .build()
            val payload = payloadBuilder.buildDevicePayload(deviceInfo(context), deviceMeta(context), queryParams)
            val added = repository.send(
                "v2/sdk/device/${sdkInstance.initConfig.appId}",
                CoreRepository.json.encodeToJsonElement(DeviceDataPayload.serializer(), payload) as JsonObject
            )
            if (added.isSuccess) {
                repository.localRepository.updateSyncedDeviceAttributes(pending.map { it.copy(syncStatus = 1) })
                onUsageMetaDataSynced()
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag syncDevice() : " }
        }
    }

    /** Keeps a custom device attribute in the database when its value changed, pending its sync. */
    fun trackDeviceAttribute(context: Context, name: String, value: String) {
        val local = repository(context).localRepository
        if (local.getDeviceAttribute(name)?.attributeValue == value) return
        local.saveDeviceAttribute(DeviceAttributeEntity(name, value, System.currentTimeMillis(), 0))
    }

    private fun registerUser(context: Context, uniqueId: String) {
        val repository = repository(context)
        val payload = payloadBuilder.buildDevicePayload(deviceInfo(context), deviceMeta(context), JsonObjectBuilder().putString("uid", uniqueId).build())
        val request = RegisterUserRequest(repository.baseRequest(), UUID.randomUUID().toString(), payload, uniqueId)
        val body = JsonObjectBuilder()
            .putString("request_id", request.requestId)
            .putString("data", request.data)
            .putJsonObject("payload", CoreRepository.json.encodeToJsonElement(DeviceDataPayload.serializer(), request.payload) as JsonObject)
            .build()
        val response = repository.send("v1/sdk/user/register/${request.appId}", body)
        val result = UserRegistrationResponse(response.isSuccess, response.code, RegistrationType.REGISTER)
        sdkInstance.logger.log(3) { "$tag registerUser() : $result" }
        if (result.isSuccess) Notifier.onUserRegistered(sdkInstance)
    }

    private fun unregisterUser(context: Context, uniqueId: String) {
        val repository = repository(context)
        val payload = UnRegisterUserPayload(deviceMeta(context), JsonObjectBuilder().putString("uid", uniqueId).build())
        val request = UnRegisterUserRequest(repository.baseRequest(), UUID.randomUUID().toString(), payload, uniqueId)
        val body = JsonObjectBuilder()
            .putString("request_id", request.requestId)
            .putString("data", request.data)
            .putJsonObject("payload", CoreRepository.json.encodeToJsonElement(UnRegisterUserPayload.serializer(), request.payload) as JsonObject)
            .build()
        val response = repository.send("v1/sdk/user/unregister/${request.appId}", body)
        val result = UserRegistrationResponse(response.isSuccess, response.code, RegistrationType.UNREGISTER)
        sdkInstance.logger.log(3) { "$tag unregisterUser() : $result" }
        if (result.isSuccess) Notifier.onUserUnRegistered(sdkInstance)
    }

    /** Logs a mistake the SDK caught and sends it to the server's remote log. */
    fun reportError(context: Context, message: String, logData: Map<String, Any>) {
        sdkInstance.logger.log(1) { "$tag $message" }
        sdkInstance.taskHandler.submitRunnable {
            val log = RemoteLog("error", System.currentTimeMillis().toString(), RemoteMessage(message, logData, null))
            val payload = payloadBuilder.buildLogRequestPayload(listOf(log), null, JsonObjectBuilder().putString("app_id", sdkInstance.initConfig.appId))
            repository(context).send(
                "v1/sdklogs/${sdkInstance.initConfig.appId}",
                CoreRepository.json.encodeToJsonElement(LogRequestPayload.serializer(), payload) as JsonObject
            )
        }
    }

    private fun deviceMeta(context: Context) = DeviceMeta(
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "",
        SDK_VERSION,
        CoreUtils.isNotificationEnabled(context)
    )

    private fun deviceInfo(context: Context): DeviceInfo {
        val metrics = context.resources.displayMetrics
        return DeviceInfo(
            Build.VERSION.RELEASE, Build.VERSION.SDK_INT, Build.DEVICE, Build.MODEL, Build.PRODUCT,
            Build.MANUFACTURER, null, metrics.densityDpi, metrics.widthPixels, metrics.heightPixels, null, false, null
        )
    }

    private fun repository(context: Context) = CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance)

    companion object {
        const val USER_ATTRIBUTE_UNIQUE_ID = "USER_ATTRIBUTE_UNIQUE_ID"
        const val SDK_VERSION = "140303"

        /** The controller's job that records whether the app was installed or updated. */
        @JvmStatic
        fun o(controller: CoreController, context: Context, appStatus: AppStatus) =
            controller.trackDeviceAttribute(context, "moe_app_status", appStatus.name)

        /** The controller's job that deletes the user: logs out and tells [listener]. */
        @JvmStatic
        fun g(controller: CoreController, context: Context, listener: UserDeletionListener) {
            controller.logout(context)
            listener.onResult(UserDeletionData(controller.sdkInstance.initConfig.appId, true))
        }
    }
}
