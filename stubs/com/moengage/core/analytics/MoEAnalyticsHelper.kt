// Stand-in for the engagement SDK's public analytics API: track an event, set a user attribute, log out.
package com.moengage.core.analytics

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.SdkInstanceManager

object MoEAnalyticsHelper {
    @JvmStatic
    fun trackEvent(context: Context, eventName: String, properties: Properties, appId: String? = null) {
        val sdkInstance = SdkInstanceManager.getInstanceForAppId(appId) ?: return
        CoreInstanceProvider.getControllerForInstance(sdkInstance).trackEvent(context, eventName, properties.toJson())
    }

    @JvmStatic
    fun setUserAttribute(context: Context, name: String, value: Any, appId: String? = null) {
        val sdkInstance = SdkInstanceManager.getInstanceForAppId(appId) ?: return
        CoreInstanceProvider.getControllerForInstance(sdkInstance).setUserAttribute(context, name, value)
    }

    @JvmStatic
    fun setUniqueId(context: Context, uniqueId: Any, appId: String? = null) =
        setUserAttribute(context, "USER_ATTRIBUTE_UNIQUE_ID", uniqueId, appId)

    @JvmStatic
    fun logout(context: Context, appId: String? = null) {
        val sdkInstance = SdkInstanceManager.getInstanceForAppId(appId) ?: return
        CoreInstanceProvider.getControllerForInstance(sdkInstance).logout(context)
    }

    /** The instance's job that tracks [eventName] with [properties]. */
    @JvmStatic
    fun a(sdkInstance: com.moengage.core.internal.model.SdkInstance, context: Context, eventName: String, properties: Properties) {
        CoreInstanceProvider.getControllerForInstance(sdkInstance).trackEvent(context, eventName, properties.toJson())
    }

    /** The instance's job that sets the user attribute [name] to [value]. */
    @JvmStatic
    fun h(sdkInstance: com.moengage.core.internal.model.SdkInstance, context: Context, name: String, value: Any) {
        CoreInstanceProvider.getControllerForInstance(sdkInstance).setUserAttribute(context, name, value)
    }
}
