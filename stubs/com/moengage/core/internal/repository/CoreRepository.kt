// Stand-in for the engagement SDK's core repository: the instance's stored state (user, device, feature usage, device attributes) and its calls to the engagement server.
package com.moengage.core.internal.repository

import android.content.Context
import android.net.Uri
import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.core.internal.model.NetworkDataEncryptionKey
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.database.SharedPrefHandler
import com.moengage.core.internal.model.network.BaseRequest
import com.moengage.core.internal.repository.local.DataLocalRepository
import com.moengage.core.internal.rest.Request
import com.moengage.core.internal.rest.RequestType
import com.moengage.core.internal.rest.Response
import com.moengage.core.internal.rest.RestClient
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.json.JSONObject

class CoreRepository(
    private val context: Context,
    private val sdkInstance: SdkInstance,
    val localRepository: DataLocalRepository,
    private val preference: SharedPrefHandler
) {
    fun saveFeatureUsageInfo(usageInfo: Map<String, String>) = localRepository.saveFeatureUsageInfo(usageInfo)

    fun getFeatureUsageInfo(): Map<String, String> = localRepository.getFeatureUsageInfo()

    fun storeUsageMetaDataSyncVersion(version: Int) = localRepository.storeUsageMetaDataSyncVersion(version)

    val usageMetaDataSyncVersion: Int get() = localRepository.getUsageMetaDataSyncVersion()

    fun getUserUniqueId(): String? = preference.getString("user_attribute_unique_id", null)

    fun saveUserUniqueId(uniqueId: String?) {
        if (uniqueId == null) {
            preference.putString("user_attribute_unique_id", "")
        } else {
            preference.putString("user_attribute_unique_id", uniqueId)
        }
    }

    /** The identities set for the user (the unique id is one of them). */
    fun getUserIdentities(): Map<String, String> {
        val uniqueId = getUserUniqueId()
        return if (uniqueId.isNullOrEmpty()) emptyMap() else mapOf("uid" to uniqueId)
    }

    /** The id of this install, made on first use. */
    fun getDeviceUniqueId(): String {
        preference.getString("APP_UUID", null)?.let { return it }
        val id = UUID.randomUUID().toString()
        preference.putString("APP_UUID", id)
        return id
    }

    fun getAuthorizationToken(): String? = preference.getString("authorization_token", null)

    fun saveAuthorizationToken(token: String) = preference.putString("authorization_token", token)

    fun baseRequest() = BaseRequest(sdkInstance.initConfig.appId, getDeviceUniqueId())

    /**
     * The engagement server: the base URL stored in the "moengage_server" preferences under
     * "base_url" (how the host points the SDK at its server); with none, no request is sent.
     */
    fun getBaseUrl(): String? =
        context.getSharedPreferences("moengage_server", Context.MODE_PRIVATE).getString("base_url", null)?.ifEmpty { null }

    /** Sends [body] to [path] under the server's base URL and returns its reply. */
    @Throws(NetworkRequestDisabledException::class)
    fun send(path: String, body: JsonObject?, requestType: RequestType = RequestType.POST): Response {
        val baseUrl = getBaseUrl() ?: throw NetworkRequestDisabledException("No engagement server is set")
        val headers = linkedMapOf(
            "MOE-APPKEY" to sdkInstance.initConfig.appId,
            "MOE-DEVICE-ID" to getDeviceUniqueId()
        )
        getAuthorizationToken()?.let { headers["Authorization"] = "Bearer $it" }
        val request = Request(
            requestType,
            headers,
            body,
            "application/json",
            Uri.parse(baseUrl + path),
            10,
            true,
            emptyList(),
            NetworkDataEncryptionKey(),
            true,
            path != AUTHORIZE_PATH
        )
        val response = RestClient(request, sdkInstance).execute()
        sdkInstance.logger.log(3) { "Core_CoreRepository send() : $path -> ${response.code} ${response.body}" }
        return response
    }

    fun parse(response: Response): JSONObject = if (response.body.isEmpty()) JSONObject() else JSONObject(response.body)

    companion object {
        /** The log message naming a list of values (the static the merged dispatchers call). */
        @JvmStatic
        fun n(values: List<*>): String = "Core_CoreRepository : $values"

        @JvmStatic
        fun c(): String = "Core_CoreRepository : "

        @JvmStatic
        fun f(): String = "Core_CoreRepository : "

        @JvmStatic
        fun i(): String = "Core_CoreRepository : "

        @JvmStatic
        fun m(): String = "Core_CoreRepository : "

        @JvmStatic
        fun p(): String = "Core_CoreRepository : "

        @JvmStatic
        fun g(p0: CoreRepository?, p1: String?): String = "Core_CoreRepository : $p1"

        const val AUTHORIZE_PATH = "v1/sdk/authorize"
        val json = Json { encodeDefaults = true }
    }
}
