// Stand-in for the engagement SDK's app-state observer interface and the state it is told of.
package com.moengage.core.internal.notifier.appstate

import com.moengage.core.internal.collection.DataMap

fun interface AppStateObserver {
    fun onStateChange(data: AppStateData)
}

enum class AppState { ON_FOREGROUND, ON_BACKGROUND }

data class AppStateData(val appState: AppState, val data: DataMap)
