/*
 * Builds the full-screen container for an HTML in-app campaign and makes the hardware back key
 * dismiss it. createPrimaryContainer creates a RelativeLayout on the current activity and sizes it
 * to the parent width and full height below the status bar. It applies the base-class container
 * margin, loads the campaign's cached HTML assets into a web view, and then installs back
 * handling. handleBackPress gives the container focus so its key listener receives key events, and
 * on a back key down it sends a dismiss action through ActionHandler.
 */
package com.moengage.inapp.internal.engine

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.moengage.core.internal.model.SdkInstance
import com.moengage.inapp.internal.ActionHandler
import com.moengage.inapp.internal.InAppModuleManager
import com.moengage.inapp.internal.exceptions.ActivityInstanceNotFoundException
import com.moengage.inapp.internal.model.HtmlCampaignPayload
import com.moengage.inapp.internal.model.ViewCreationMeta
import com.moengage.inapp.internal.model.actions.DismissAction
import com.moengage.inapp.internal.repository.InAppFileManager
import com.moengage.inapp.model.enums.ActionType

internal class HtmlInAppViewEngine(
    context: Context,
    sdkInstance: SdkInstance,
    payload: HtmlCampaignPayload,
    viewCreationMeta: ViewCreationMeta
) : HtmlViewEngine(context, sdkInstance, payload, viewCreationMeta) {

    private val tag = "InApp_9.3.0_HtmlInAppViewEngine"

    /**
     * Declared as throwing ActivityInstanceNotFoundException, so Java callers must handle it; the
     * view is built on the current activity rather than on the engine's context.
     */
    @Throws(ActivityInstanceNotFoundException::class)
    override fun createPrimaryContainer(): View {
        val relativeLayout = RelativeLayout(InAppModuleManager.getCurrentActivity())
        // Fixed id of the HTML content container
        relativeLayout.id = 20001
        // Width comes from the base class's parentViewDimensions and height matches the parent,
        // while a top margin of statusBarHeight keeps the content below the status bar.
        val layoutParams = RelativeLayout.LayoutParams(
            parentViewDimensions.width,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutParams.setMargins(
            0,
            statusBarHeight,
            0,
            0
        )
        relativeLayout.layoutParams = layoutParams
        // The base-class margin helper receives the view itself, after its layout params have been
        // attached.
        setContainerMargin(sdkInstance, relativeLayout)
        // HTML assets are read from a cache path keyed by the campaign id.
        val cachePath = InAppFileManager(context, sdkInstance).getHtmlAssetsPath(
            payload.campaignId
        )
        createWebView(relativeLayout, cachePath)

        handleBackPress(relativeLayout)

        // The container receives focus before any descendant, so back key events reach its key
        // listener.
        relativeLayout.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS

        return relativeLayout
    }

    /**
     * Android delivers key events to the focused view, so the container must be focusable in touch
     * mode and must request focus, or the key listener below would never fire.
     */
    private fun handleBackPress(primaryContainer: View) {
        sdkInstance.logger.log { getHandleBackPressLogMessage() }

        primaryContainer.isClickable = true
        primaryContainer.isFocusable = true
        primaryContainer.isFocusableInTouchMode = true
        primaryContainer.requestFocus()

        primaryContainer.onFocusChangeListener =
            View.OnFocusChangeListener { view: View, hasFocus: Boolean ->
                logFocusChanged(view, hasFocus)
            }

        // Only the ACTION_DOWN of KEYCODE_BACK is consumed. For example, a back press sends DOWN,
        // which dismisses and returns true, and then UP, which returns false without a second
        // dismiss. Every other key returns false and keeps propagating.
        primaryContainer.setOnKeyListener { view: View, keyCode: Int, event: KeyEvent ->
            var isBackPressed = false
            // Any throwable is logged at level 1 and swallowed. Because isBackPressed is set only
            // after dismissInApp returns, a failure during dismissal makes the listener return
            // false.
            try {
                sdkInstance.logger.log { getKeyEventLogMessage(keyCode, event) }

                if (event.action != KeyEvent.ACTION_DOWN) {
                    return@setOnKeyListener false
                }

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    sdkInstance.logger.log { getBackButtonLogMessage() }
                    dismissInApp()
                    isBackPressed = true
                }
                return@setOnKeyListener isBackPressed
            } catch (t: Throwable) {
                sdkInstance.logger.log(1, t) { getOnKeyLogMessage() }
                return@setOnKeyListener isBackPressed
            }
        }
    }

    /**
     * Returns silently while inAppView is still null; otherwise it sends a DISMISS action through
     * a new ActionHandler bound to the current activity.
     */
    @Throws(ActivityInstanceNotFoundException::class)
    private fun dismissInApp() {
        val view = inAppView ?: return
        ActionHandler(
            InAppModuleManager.getCurrentActivity(),
            sdkInstance
        ).onActionPerformed(view, DismissAction(ActionType.DISMISS), payload)
    }

    private fun getHandleBackPressLogMessage() = "$tag handleBackPress() : "

    private fun logFocusChanged(view: View, hasFocus: Boolean) {
        sdkInstance.logger.log { getFocusChangeLogMessage(view, hasFocus) }
    }

    private fun getFocusChangeLogMessage(view: View, hasFocus: Boolean): String {
        return "$tag handleBackPress(): onFocusChanged() : id: ${view.id} hasFocus:${hasFocus} focusId: ${view.findFocus()?.id}"
    }

    private fun getBackButtonLogMessage() = "$tag handleBackPress() : on back button pressed"

    private fun getKeyEventLogMessage(keyCode: Int, event: KeyEvent) =
        "$tag handleBackPress() : onKey() : $keyCode ${event.action}"

    private fun getOnKeyLogMessage() = "$tag handleBackPress(): onKey() : "

    companion object {
        // Log messages naming the values they are given (the statics the merged dispatchers call).
        @JvmStatic
        fun s(p0: com.moengage.inapp.internal.engine.HtmlInAppViewEngine?, p1: android.view.View?, p2: Boolean): String = "HtmlInAppViewEngine : $p1, $p2"

        /**
         * Returns the same text as the instance key-event message by calling it on p0, so p0 must
         * be non-null.
         */
        @JvmStatic
        fun o(p0: com.moengage.inapp.internal.engine.HtmlInAppViewEngine, p1: Int, p2: KeyEvent): String = p0.getKeyEventLogMessage(p1, p2)
    }
}
