/*
 * Keeps one tracker per SDK instance id. Each tracker holds feature-usage key/value pairs in
 * memory, notes whenever a value changes, and on sync persists the map through the instance's
 * repository before returning it. setupUsageTracker loads stored values only when the stored sync
 * version matches the given one; on a mismatch it wipes storage and loads nothing. addUsageInfo
 * and setupUsageTracker run on the instance's task handler, while getUsage runs on the caller's
 * thread and reads the same map and flag.
 */
package com.moengage.core.internal.featureusage

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.data.shouldTrackUsageMetaData
import com.moengage.core.internal.model.SdkInstance

/**
 * @param sdkInstance SDK_instance for which the SDK is initialised.
 * @param context Context of the application.
 *
 * Responsible for tracking the feature usage within SDK for different APIs.
 */
internal class FeaturesUsageTracker private constructor(
    private val sdkInstance: SdkInstance,
    private val context: Context
) {
    private val tag: String = "Core_FeaturesUsageTracker"
    /**
     * Holds the latest value per feature key, filled from storage at setup and by addUsageInfo,
     * and saved whole by getUsage.
     */
    private val usageInfos: MutableMap<String, String> = mutableMapOf()
    /**
     * Set when a new or changed value is stored, so the next getUsage syncs even if
     * shouldTrackUsageMetaData says no; cleared only after a successful save.
     */
    private var hasUsageInfoUpdated: Boolean = false

    /**
     * Adds feature usage information into the list of usage info.
     *
     * @param usageInfo The feature usage information to be added.
     */
    fun addUsageInfo(usageInfo: Map<String, String>) {
        sdkInstance.taskHandler.submitRunnable {
            sdkInstance.logger.log {
                "$tag addUsageInfo(): $usageInfo"
            }
            try {
                usageInfo.forEach { (key, newValue) ->
                    if (usageInfos[key] == newValue) return@forEach
                    sdkInstance.logger.log(4) { "$tag addUsageInfo(): Adding key $key with value $newValue" }
                    usageInfos[key] = newValue
                    hasUsageInfoUpdated = true
                }
            } catch (t: Throwable) {
                sdkInstance.logger.log(1, t) {
                    "$tag addUsageInfo(): "
                }
            }
        }
    }

    /**
     * Returns the usage info map if the feature usage should be tracked, else an empty map.
     * The returned usage info is saved before it is returned.
     *
     * @return [Map] of [String][String] representing the usage info.
     */
    internal fun getUsage(syncInterval: Int, syncUnit: Int): Map<String, String> {
        val emptyMap = emptyMap<String, String>()
        return try {
            sdkInstance.logger.log {
                "$tag getUsage(): "
            }
            if (shouldTrackFeatureUsage(syncInterval, syncUnit).not()) {
                sdkInstance.logger.log {
                    "$tag getUsage(): no need to sync feature usage"
                }
                // An early return skips the save and keeps the flag as it was.
                return emptyMap
            }

            CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance)
                .saveFeatureUsageInfo(usageInfos)
            hasUsageInfoUpdated = false
            sdkInstance.logger.log {
                "$tag getUsage(): Returning usage info $usageInfos"
            }
            // The tracker's own map is returned, so values added later appear in it too.
            usageInfos
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag getUsage(): "
            }
            emptyMap
        }
    }

    internal fun setupUsageTracker(usageMetaDataSyncVersion: Int) {
        sdkInstance.taskHandler.submitRunnable {
            sdkInstance.logger.log {
                "$tag setupUsageTracker(): "
            }
            try {
                val repository = CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance)
                // On a version mismatch, stored usage is cleared and nothing is loaded, so
                // tracking restarts from values added afterwards.
                if (repository.usageMetaDataSyncVersion != usageMetaDataSyncVersion) {
                    sdkInstance.logger.log {
                        "$tag setupUsageTracker(): resetting feature usage tracking"
                    }
                    repository.saveFeatureUsageInfo(emptyMap())
                    return@submitRunnable
                }
                usageInfos.putAll(repository.getFeatureUsageInfo())
            } catch (t: Throwable) {
                sdkInstance.logger.log(1, t) {
                    "$tag setupUsageTracker(): "
                }
            }
        }
    }

    @VisibleForTesting
    internal fun shouldTrackFeatureUsage(syncInterval: Int, syncUnit: Int): Boolean {
        // A pending change short-circuits the interval check.
        return hasUsageInfoUpdated ||
            shouldTrackUsageMetaData(
                syncInterval,
                syncUnit
            )
    }

    companion object {
        @JvmStatic
        fun g(p0: com.moengage.core.internal.featureusage.FeaturesUsageTracker?, p1: String?, p2: String?): String = "FeaturesUsageTracker : $p1, $p2"

        private val instance = mutableMapOf<String, FeaturesUsageTracker>()
        fun getInstance(context: Context, sdkInstance: SdkInstance): FeaturesUsageTracker {
            // A cached tracker for this instance id is returned without locking; otherwise a new
            // one is built and stored while holding the map's lock.
            val cachedTracker = instance[sdkInstance.instanceMeta.instanceId]
            if (cachedTracker != null) return cachedTracker
            return synchronized(instance) {
                val tracker = FeaturesUsageTracker(sdkInstance, context)
                instance[sdkInstance.instanceMeta.instanceId] = tracker
                tracker
            }
        }

        @VisibleForTesting
        internal fun clearInstance() {
            // Empties the cache, so the next getInstance builds a new tracker for each instance
            // id.
            instance.clear()
        }
    }
}
