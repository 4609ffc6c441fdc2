/*
 * Remote-config value pairing an on/off status with a cache duration.
 */
package com.moengage.core.internal.model.remoteconfig

internal data class CrashTrackerConfig(val status: Boolean, val cacheDuration: Long)
