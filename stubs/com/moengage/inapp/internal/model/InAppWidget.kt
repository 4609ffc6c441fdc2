// Stand-in for the engagement SDK's in-app widget models: a widget, its component (content and style) and focus navigation.
package com.moengage.inapp.internal.model

import com.moengage.inapp.internal.model.enums.ViewType
import com.moengage.inapp.internal.model.style.InAppStyle
import com.moengage.inapp.model.actions.Action

class InAppComponent(val content: String, val style: InAppStyle)

class NextFocusNavigation(val up: Int, val down: Int, val left: Int, val right: Int)

class InAppWidget(
    val id: Int,
    val viewType: ViewType,
    val component: InAppComponent,
    val actions: List<Action>,
    val nextFocusNavigation: NextFocusNavigation?
) {
    override fun toString() = "InAppWidget(id=$id, viewType=$viewType, content=${component.content})"
}
