/*
 * Builds the request payloads for device authorization, device data and remote log upload. The
 * authorization payload wraps an encrypted JSON body holding the workspace id. The device payload
 * copies fields from an optional DeviceInfo next to the given meta and query params. The log
 * payload turns each RemoteLog into one field entry and adds the session id to the query params
 * when one is given. The methods share no state and may be called in any order.
 */
package com.moengage.core.internal.repository.utils

import com.moengage.core.internal.exception.CryptographyFailedException
import com.moengage.core.internal.exception.SecurityModuleMissingException
import com.moengage.core.internal.model.data.DeviceInfo
import com.moengage.core.internal.model.logging.RemoteLog
import com.moengage.core.internal.model.network.data.DeviceDataPayload
import com.moengage.core.internal.model.network.data.DeviceMeta
import com.moengage.core.internal.model.network.logger.LogRequestField
import com.moengage.core.internal.model.network.logger.LogRequestLakeField
import com.moengage.core.internal.model.network.logger.LogRequestPayload
import com.moengage.core.internal.model.network.security.DeviceAuthorizationPayload
import com.moengage.core.internal.utils.JsonObjectBuilder
import com.moengage.core.internal.utils.convertToJsonElement
import com.moengage.core.internal.utils.getEncryptedAuthorizationBody
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class NetworkPayloadBuilder {

    /**
     * Both exceptions can only come from building the encrypted body, so callers must handle a
     * missing security module or a failed encryption.
     */
    @Throws(CryptographyFailedException::class, SecurityModuleMissingException::class)
    internal fun buildAuthorizeDevicePayload(workspaceId: String): DeviceAuthorizationPayload {
        val requestBody = getEncryptedAuthorizationBody(
            null, buildJsonObject { put("app_key", workspaceId) }
        )
        return DeviceAuthorizationPayload(requestBody)
    }

    internal fun buildDevicePayload(
        deviceInfo: DeviceInfo?,
        deviceMeta: DeviceMeta,
        queryParams: JsonObject
    ): DeviceDataPayload {
        // A null deviceInfo leaves every device field null, while deviceMeta and queryParams are
        // always passed through unchanged.
        return DeviceDataPayload(
            deviceInfo?.osVersion,
            deviceInfo?.osApiLevel,
            deviceInfo?.name,
            deviceInfo?.model,
            deviceInfo?.product,
            deviceInfo?.manufacturer,
            deviceInfo?.carrier,
            deviceInfo?.densityDpi,
            deviceInfo?.width,
            deviceInfo?.height,
            deviceInfo?.gaid,
            deviceInfo?.isLimitedAdTracking,
            deviceInfo?.androidId,
            deviceMeta,
            queryParams
        )
    }

    internal fun buildLogRequestPayload(
        logs: List<RemoteLog>, sessionId: String? = null, queryParams: JsonObjectBuilder
    ): LogRequestPayload {
        // Each log gives one entry, in input order. Empty logData becomes null, not an empty list.
        // Each key-value pair becomes its own single-entry map, so {a:1, b:2} gives [{a:1},
        // {b:2}]. A null or blank errorString also becomes null.
        val dataFields = logs.map { log ->
            val lakeData = LogRequestLakeField(log.remoteMessage.message,
                if (log.remoteMessage.logData.isEmpty()) null
                else buildList {
                    log.remoteMessage.logData.forEach { data ->
                        add(
                            mapOf(
                                data.key to convertToJsonElement(data.value)
                            )
                        )
                    }
                },
                log.remoteMessage.errorString.run { if (!isNullOrBlank()) this else null })
            LogRequestField(log.logType, log.time, lakeData)
        }
        // The session-id key is put only when sessionId is non-null; otherwise the builder is
        // built as given.
        val params = queryParams.run {
            if (sessionId == null) build() else putString("session-id", sessionId).build()
        }
        return LogRequestPayload(dataFields, params)
    }
}
