// Stand-in for the engagement SDK's action observer interface and the action it is told of.
package com.moengage.core.internal.notifier.action

import com.moengage.core.internal.collection.DataMap

fun interface ActionObserver {
    fun onAction(actionData: ActionData)
}

enum class Action { EVENT_TRACKED, USER_ATTRIBUTE_TRACKED }

data class ActionData(val action: Action, val isImmediate: Boolean, val data: DataMap)
