// Stand-in for the engagement SDK's dismiss action.
package com.moengage.inapp.internal.model.actions

import com.moengage.inapp.model.actions.Action
import com.moengage.inapp.model.enums.ActionType

class DismissAction(actionType: ActionType) : Action(actionType)
