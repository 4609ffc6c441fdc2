/*
 * Broadcasts app foreground and background transitions to registered AppStateObserver instances.
 * onAppForeground and onAppBackground each wrap an AppState with an empty data map and hand it to
 * notifyObservers. notifyObservers calls onStateChange on each observer in the synchronized set
 * while holding that set's lock.
 */
package com.moengage.core.internal.notifier.appstate

import com.moengage.core.internal.collection.emptyDataMap
import com.moengage.core.internal.model.SdkInstance
import java.util.Collections

internal class AppStateNotifier(private val sdkInstance: SdkInstance) {

    private val tag = "Core_StateNotifier"

    /**
     * Public and synchronized; code outside this class that iterates it needs
     * synchronized(observers), as notifyObservers does.
     */
    val observers: MutableSet<AppStateObserver> = Collections.synchronizedSet(mutableSetOf())

    fun addObserver(observer: AppStateObserver) {
        try {
            observers.add(observer)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag addObserver() : " }
        }
    }

    fun clearObservers() {
        observers.clear()
    }

    fun onAppBackground() {
        notifyObservers(AppStateData(AppState.ON_BACKGROUND, emptyDataMap()))
    }

    fun onAppForeground() {
        notifyObservers(AppStateData(AppState.ON_FOREGROUND, emptyDataMap()))
    }

    fun removeObserver(observer: AppStateObserver) {
        try {
            observers.remove(observer)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag removeObserver() : " }
        }
    }

    private fun notifyObservers(data: AppStateData) {
        // This log call sits outside the try; only the loop below is guarded.
        sdkInstance.logger.log { "$tag notifyObservers() : Notifying observers - $data" }
        try {
            synchronized(observers) {
                for (observer in observers) {
                    // Each observer gets its own catch, so a throwing observer is logged and the
                    // loop moves on to the next one.
                    try {
                        observer.onStateChange(data)
                    } catch (e: Throwable) {
                        sdkInstance.logger.log(1, e) { "$tag () : " }
                    }
                }
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag notifyObservers() : " }
        }
    }

    /**
     * a returns the same text that notifyObservers logs, so the two must be edited together.
     */
    companion object {
        // Log messages naming the values they are given (the statics the merged dispatchers call).
        @JvmStatic
        fun a(p0: AppStateNotifier, p1: AppStateData): String = "${p0.tag} notifyObservers() : Notifying observers - $p1"
    }
}
