// Stand-in for the engagement SDK's in-app action base: the action's type.
package com.moengage.inapp.model.actions

import com.moengage.inapp.model.enums.ActionType

open class Action(val actionType: ActionType) {
    override fun toString() = "Action(actionType=$actionType)"
}
