// Stand-in for the engagement SDK's internal helper that other modules read the user's state through.
package com.moengage.core.internal

import android.content.Context
import com.moengage.core.internal.model.SdkInstance

object CoreInternalHelper {
    fun getUserIdentities(context: Context, sdkInstance: SdkInstance): Map<String, String> =
        CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance).getUserIdentities()

    fun getUserUniqueId(context: Context, sdkInstance: SdkInstance): String? =
        CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance).getUserUniqueId()?.ifEmpty { null }

    /** Attributes of the running session; this stand-in keeps none. */
    fun getInSessionAttributes(context: Context, sdkInstance: SdkInstance): Map<String, Any?> = emptyMap()

    // Log messages naming the values they are given (the statics the merged dispatchers call).
    @JvmStatic
    fun d(p0: String?, p1: String?): String = "CoreInternalHelper : $p0, $p1"

    // Log messages naming the values they are given (the statics the merged dispatchers call).
    @JvmStatic
    fun a(p0: String?): String = "CoreInternalHelper : $p0"
}
