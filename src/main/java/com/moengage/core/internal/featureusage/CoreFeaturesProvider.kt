package com.moengage.core.internal.featureusage

import android.content.Context
import com.moengage.core.internal.model.SdkInstance

/**
 * @param context Context of the application.
 * @param sdkInstance SDK_instance for which the SDK is initialised.
 *
 */
internal class CoreFeaturesProvider(
    private val context: Context,
    private val sdkInstance: SdkInstance
) {

    private val tag: String = "Core_CoreFeaturesProvider"

    /**
     * Tracks the source of the initialisation config as feature usage.
     */
    fun trackInitialisationConfigUsage() {
        // Any Throwable is caught and logged, so a tracking failure never reaches the caller.
        try {
            sdkInstance.logger.log {
                "$tag trackInitialisationConfigUsage(): "
            }
            // The recorded value is the source's enum name in lowercase.
            FeaturesUsageTracker.getInstance(context, sdkInstance)
                .addUsageInfo(
                    mapOf(
                        "initialisationConfigSource" to
                            sdkInstance.initConfig.source.name.lowercase()
                    )
                )
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag trackInitialisationConfigUsage(): "
            }
        }
    }
}
