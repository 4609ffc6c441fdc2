// Stand-in for the engagement SDK's view-engine helpers: actions, focus and keys, colours and backgrounds, gravity.
package com.moengage.inapp.internal.engine

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inapp.internal.ActionHandler
import com.moengage.inapp.internal.InAppModuleManager
import com.moengage.inapp.internal.model.CampaignPayload
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.NextFocusNavigation
import com.moengage.inapp.internal.model.actions.DismissAction
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.model.enums.ViewAlignment
import com.moengage.inapp.internal.model.style.ButtonStyle
import com.moengage.inapp.internal.model.style.InAppStyle
import com.moengage.inapp.model.actions.Action
import com.moengage.inapp.model.enums.ActionType
import com.moengage.inapp.model.enums.InAppPosition

// Log messages (the statics the merged dispatchers call).
fun J(view: View): String = "InApp_ViewEngineUtils : ${view.javaClass.simpleName} ${view.id}"

fun K(values: List<*>): String = "InApp_ViewEngineUtils : $values"

fun v(holder: kotlin.jvm.internal.Ref.ObjectRef<*>?): String = "InApp_ViewEngineUtils : ${holder?.element}"

/** A tap on [view] performs each of [actions] for the campaign shown in [inAppView]. */
fun addAction(sdkInstance: SdkInstance, view: View, actions: List<Action>, inAppView: View, payload: CampaignPayload) {
    if (actions.isEmpty()) return
    view.setOnClickListener {
        val activity = InAppModuleManager.getCurrentActivity()
        actions.forEach { action -> ActionHandler(activity, sdkInstance).onActionPerformed(inAppView, action, payload) }
    }
}

/** Widget ids are offset by 30000 as views. */
fun addNextFocusToTheView(sdkInstance: SdkInstance, view: View, navigation: NextFocusNavigation?) {
    navigation ?: return
    view.nextFocusUpId = navigation.up + 30000
    view.nextFocusDownId = navigation.down + 30000
    view.nextFocusLeftId = navigation.left + 30000
    view.nextFocusRightId = navigation.right + 30000
}

/** The back key on a focused widget dismisses the campaign. */
fun setOnKeyListener(context: Context, sdkInstance: SdkInstance, view: View, inAppView: View, payload: CampaignPayload) {
    view.setOnKeyListener { _, keyCode, event ->
        if (event.action != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_BACK) return@setOnKeyListener false
        ActionHandler(context as? Activity ?: InAppModuleManager.getCurrentActivity(), sdkInstance)
            .onActionPerformed(inAppView, DismissAction(ActionType.DISMISS), payload)
        true
    }
}

/** A focused button's text grows by a tenth. */
fun updateTextSizeOnFocusChange(sdkInstance: SdkInstance, view: View, widget: InAppWidget, hasFocus: Boolean) {
    val style = widget.component.style as? ButtonStyle ?: return
    (view as? TextView)?.textSize = if (hasFocus) style.font.size * 1.1f else style.font.size
}

fun applyBackgroundToView(view: View, drawable: Drawable) {
    view.background = drawable
}

fun getFontColorStateList(sdkInstance: SdkInstance, style: ButtonStyle): ColorStateList =
    ColorStateList.valueOf(Color.parseColor(style.font.color))

/** The button's background, with the focused-state colour when the style has one. */
fun getStateLisDrawable(sdkInstance: SdkInstance, densityScale: Float, style: ButtonStyle): Drawable {
    fun shape(color: String) = GradientDrawable().apply {
        setColor(Color.parseColor(color))
        style.border?.let { border ->
            cornerRadius = (border.radius * densityScale).toFloat()
            border.color?.let { setStroke((border.width * densityScale).toInt(), Color.parseColor(it)) }
        }
    }
    return StateListDrawable().apply {
        style.focusedStateStyle?.let { addState(intArrayOf(android.R.attr.state_focused), shape(it.backgroundColor)) }
        addState(intArrayOf(), shape(style.backgroundColor))
    }
}

/** Centres the widget across the parent's orientation. */
fun LinearLayout.LayoutParams.setLayoutGravity(parentOrientation: Orientation, style: InAppStyle) {
    gravity = if (parentOrientation == Orientation.VERTICAL) Gravity.CENTER_HORIZONTAL else Gravity.CENTER_VERTICAL
}

fun setLayoutGravity(sdkInstance: SdkInstance, layoutParams: FrameLayout.LayoutParams, position: InAppPosition) {
    layoutParams.gravity = getLayoutGravityFromPositionForHtmlNudge(sdkInstance, position)
}

fun viewAlignmentToGravity(alignment: ViewAlignment?): Int? = when (alignment) {
    ViewAlignment.START -> Gravity.START
    ViewAlignment.CENTER -> Gravity.CENTER
    ViewAlignment.END -> Gravity.END
    else -> null
}

fun getLayoutGravityFromPositionForHtmlNudge(sdkInstance: SdkInstance, position: InAppPosition): Int = when (position) {
    InAppPosition.TOP -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
    InAppPosition.BOTTOM -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    InAppPosition.BOTTOM_LEFT -> Gravity.BOTTOM or Gravity.START
    InAppPosition.BOTTOM_RIGHT -> Gravity.BOTTOM or Gravity.END
    InAppPosition.ANY -> Gravity.CENTER
}
fun F(p0: com.moengage.inapp.model.enums.InAppPosition?): String = "ViewEngineUtilsKt : $p0"

fun I(p0: com.moengage.inapp.model.enums.InAppPosition?): String = "ViewEngineUtilsKt : $p0"

fun x(p0: android.app.Activity?): String = "ViewEngineUtilsKt : $p0"

fun y(p0: Boolean): String = "ViewEngineUtilsKt : $p0"

// Log messages naming the values they are given (the statics the merged dispatchers call).
fun B(): String = "ViewEngineUtilsKt : "

fun G(): String = "ViewEngineUtilsKt : "

fun H(): String = "ViewEngineUtilsKt : "

fun L(): String = "ViewEngineUtilsKt : "

fun O(): String = "ViewEngineUtilsKt : "

fun P(): String = "ViewEngineUtilsKt : "

fun a0(p0: String?): String = "ViewEngineUtilsKt : $p0"

fun d(): String = "ViewEngineUtilsKt : "

fun i(): String = "ViewEngineUtilsKt : "

fun j(): String = "ViewEngineUtilsKt : "

fun k(p0: String?): String = "ViewEngineUtilsKt : $p0"

fun p(): String = "ViewEngineUtilsKt : "

fun t(): String = "ViewEngineUtilsKt : "

fun w(): String = "ViewEngineUtilsKt : "

fun A(p0: Int, p1: android.view.KeyEvent?): String = "ViewEngineUtilsKt : $p0, $p1"

fun V(p0: android.view.View?, p1: android.view.View?): String = "ViewEngineUtilsKt : $p0, $p1"

fun D(p0: com.moengage.inapp.internal.model.enums.ViewAlignment?, p1: Int?): String = "ViewEngineUtilsKt : $p0, $p1"

fun N(p0: com.moengage.inapp.model.actions.Action?): String = "ViewEngineUtilsKt : $p0"

fun M(p0: com.moengage.inapp.internal.model.NextFocusNavigation?): String = "ViewEngineUtilsKt : $p0"

fun C(p0: com.moengage.inapp.internal.model.enums.TemplateAlignment?): String = "ViewEngineUtilsKt : $p0"
