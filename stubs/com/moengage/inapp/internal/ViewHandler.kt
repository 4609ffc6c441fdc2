// Stand-in for the engagement SDK's view handler: builds a campaign's view with the matching engine or builder and shows it on the activity on screen.
package com.moengage.inapp.internal

import android.app.Activity
import android.content.Context
import com.moengage.inapp.internal.model.AutoDismissCache
import com.moengage.inapp.internal.model.configmeta.InAppConfigMeta
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.engine.HtmlInAppViewEngine
import com.moengage.inapp.internal.engine.HtmlNudgeViewEngine
import com.moengage.inapp.internal.engine.builder.WidgetBuilder
import com.moengage.inapp.internal.engine.builder.nudges.ImageNudgeBuilder
import com.moengage.inapp.internal.engine.builder.nudges.NudgeBuilder
import com.moengage.inapp.internal.engine.utils.transformViewDimension
import com.moengage.inapp.internal.model.CampaignPayload
import com.moengage.inapp.internal.model.HtmlCampaignPayload
import com.moengage.inapp.internal.model.HtmlNudgeCampaignPayload
import com.moengage.inapp.internal.model.NativeCampaignPayload
import com.moengage.inapp.internal.model.ViewCreationMeta
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.model.enums.ViewType
import com.moengage.inapp.internal.model.meta.InAppCampaign
import com.moengage.inapp.internal.model.style.ImageStyle
import com.moengage.inapp.listeners.InAppLifeCycleListener
import com.moengage.inapp.model.InAppData
import com.moengage.inapp.model.actions.Action

/**
 * Shows a campaign by posting a job to the main thread, which builds the view for the activity on
 * screen, adds it to that activity's content view and tells each registered listener. Any
 * throwable in that job is logged, not rethrown. The payload type picks the builder: the HTML
 * nudge engine, the HTML engine, or a native vertical column of widgets. Each build uses the
 * screen size and the status and navigation bar heights, read from platform dimension resources,
 * which give 0 when a resource is absent. Dismissals reach the listeners, but clicks are only
 * logged. Most companion statics just return log text naming their arguments.
 */
class ViewHandler(private val sdkInstance: SdkInstance) {
    private val tag = "InApp_ViewHandler"
    private val handler = Handler(Looper.getMainLooper())

    fun show(campaign: InAppCampaign) {
        handler.post {
            try {
                val activity = InAppModuleManager.getCurrentActivity()
                val view = build(activity, campaign.payload)
                activity.findViewById<ViewGroup>(android.R.id.content)!!.addView(view)
                sdkInstance.logger.log(3) { "$tag show() : ${campaign.campaignMeta.campaignId} shown on ${activity.javaClass.simpleName}" }
                listeners.forEach { it.onShown(inAppData(campaign.payload)) }
            } catch (t: Throwable) {
                sdkInstance.logger.log(1, t) { "$tag show() : ${campaign.campaignMeta.campaignId} could not be shown" }
            }
        }
    }

    fun onDismissed(payload: CampaignPayload) = listeners.forEach { it.onDismiss(inAppData(payload)) }

    fun onClicked(payload: CampaignPayload, action: Action) {
        sdkInstance.logger.log(3) { "$tag onClicked() : ${payload.campaignId} $action" }
    }

    private fun build(activity: Activity, payload: CampaignPayload): View {
        val meta = viewCreationMeta(activity)
        return when (payload) {
            is HtmlNudgeCampaignPayload -> HtmlNudgeViewEngine(activity, sdkInstance, payload, meta).createInApp()
            is HtmlCampaignPayload -> HtmlInAppViewEngine(activity, sdkInstance, payload, meta).createInApp()
            is NativeCampaignPayload -> buildNative(activity, payload, meta)
            else -> throw IllegalArgumentException("Unknown campaign type ${payload.campaignType}")
        }
    }

    /** The widgets one under another in the primary container; an image nudge puts its resizeable image first. */
    private fun buildNative(activity: Activity, payload: NativeCampaignPayload, meta: ViewCreationMeta): View {
        val widgetMeta = WidgetBuilderMeta(activity, sdkInstance, payload, meta, activity.resources.displayMetrics.density)
        val style = payload.primaryContainerStyle
        val container = RelativeLayout(activity)
        container.id = 20003
        container.background = ColorDrawable(Color.parseColor(style.backgroundColor))
        val column = LinearLayout(activity)
        column.orientation = LinearLayout.VERTICAL
        container.addView(column, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val widgetBuilder = WidgetBuilder(widgetMeta)
        for (widget in payload.widgets) {
            if (payload.campaignType == "IMAGE_NUDGE" && widget.viewType == ViewType.IMAGE) {
                val imageView = ImageView(activity)
                imageView.setImageDrawable(ColorDrawable(Color.parseColor("#90CAF9")))
                imageView.contentDescription = widget.component.content
                imageView.layoutParams = FrameLayout.LayoutParams(
                    transformViewDimension(widget.component.style.width, meta.deviceDimensions.width),
                    transformViewDimension(widget.component.style.height, meta.deviceDimensions.height)
                )
                val nudge = ImageNudgeBuilder(widgetMeta, imageView, null, widget.component.style as ImageStyle)
                column.addView(nudge.createView(Orientation.VERTICAL, container, ViewDimension(0, 0)))
                continue
            }
            column.addView(widgetBuilder.build(widget, Orientation.VERTICAL, container, ViewDimension(0, 0), container) { it.requestFocus() })
        }
        val width = transformViewDimension(style.width, meta.deviceDimensions.width)
        if (payload.templateType == "NON_INTRUSIVE") {
            NudgeBuilder(widgetMeta).setPrimaryContainerDimensions(container, style, ViewDimension(width, ViewGroup.LayoutParams.WRAP_CONTENT))
        } else {
            container.layoutParams = FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER)
        }
        return container
    }

    private fun viewCreationMeta(activity: Activity): ViewCreationMeta {
        val metrics = activity.resources.displayMetrics
        return ViewCreationMeta(ViewDimension(metrics.widthPixels, metrics.heightPixels), dimension(activity, "status_bar_height"), dimension(activity, "navigation_bar_height"))
    }

    private fun dimension(activity: Activity, name: String): Int {
        val id = activity.resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }

    private fun inAppData(payload: CampaignPayload) =
        InAppData(sdkInstance.initConfig.appId, payload.campaignId, payload.campaignName, payload.campaignType)

    companion object {
        @JvmStatic
        fun a(p0: com.moengage.inapp.internal.model.configmeta.InAppConfigMeta?, p1: com.moengage.inapp.internal.ViewHandler?, p2: android.app.Activity?): String = "ViewHandler : $p0, $p2"

        @JvmStatic
        fun f(p0: com.moengage.inapp.internal.ViewHandler?, p1: String?, p2: Set<*>?): String = "ViewHandler : $p1, $p2"

        @JvmStatic
        fun c(p0: com.moengage.inapp.internal.ViewHandler?, p1: com.moengage.inapp.model.enums.InAppPosition?, p2: com.moengage.inapp.internal.model.CampaignPayload?): String = "ViewHandler : $p1, $p2"

        @JvmStatic
        fun D(p0: com.moengage.inapp.internal.ViewHandler?, p1: java.util.ArrayList<*>?): String = "ViewHandler : $p1"

        @JvmStatic
        fun j(p0: com.moengage.inapp.internal.ViewHandler?, p1: com.moengage.inapp.internal.model.meta.InAppCampaign?): String = "ViewHandler : $p1"

        /** The log message naming the value a view job holds. */
        @JvmStatic
        fun h(holder: kotlin.jvm.internal.Ref.ObjectRef<*>?): String = "InApp_ViewHandler : ${holder?.element}"

        // Log messages naming the values they are given (the statics the merged dispatchers call).
        @JvmStatic
        fun A(p0: com.moengage.inapp.internal.ViewHandler?, p1: com.moengage.inapp.internal.model.CampaignPayload?): String = "ViewHandler : $p1"

        @JvmStatic
        fun B(p0: com.moengage.inapp.internal.ViewHandler?): String = "ViewHandler : "

        @JvmStatic
        fun C(p0: com.moengage.inapp.internal.ViewHandler?): String = "ViewHandler : "

        @JvmStatic
        fun E(p0: com.moengage.inapp.internal.ViewHandler?, p1: com.moengage.inapp.internal.model.CampaignPayload?): String = "ViewHandler : $p1"

        @JvmStatic
        fun F(p0: com.moengage.inapp.internal.ViewHandler?, p1: com.moengage.inapp.internal.model.configmeta.InAppConfigMeta?): String = "ViewHandler : $p1"

        @JvmStatic
        fun H(p0: com.moengage.inapp.internal.ViewHandler?, p1: com.moengage.inapp.internal.model.configmeta.InAppConfigMeta?): String = "ViewHandler : $p1"

        @JvmStatic
        fun I(p0: com.moengage.inapp.internal.ViewHandler?, p1: com.moengage.inapp.internal.model.CampaignPayload?): String = "ViewHandler : $p1"

        @JvmStatic
        fun J(p0: com.moengage.inapp.internal.ViewHandler?): String = "ViewHandler : "

        @JvmStatic
        fun K(p0: com.moengage.inapp.internal.ViewHandler?): String = "ViewHandler : "

        @JvmStatic
        fun L(p0: com.moengage.inapp.internal.ViewHandler?): String = "ViewHandler : "

        @JvmStatic
        fun M(p0: com.moengage.inapp.internal.ViewHandler?): String = "ViewHandler : "

        @JvmStatic
        fun O(p0: com.moengage.inapp.internal.ViewHandler?): String = "ViewHandler : "

        @JvmStatic
        fun P(p0: com.moengage.inapp.internal.ViewHandler?): String = "ViewHandler : "

        @JvmStatic
        fun R(p0: com.moengage.inapp.internal.ViewHandler?, p1: com.moengage.inapp.internal.model.configmeta.InAppConfigMeta?): String = "ViewHandler : $p1"

        @JvmStatic
        fun T(p0: com.moengage.inapp.internal.ViewHandler?, p1: com.moengage.inapp.internal.model.CampaignPayload?): String = "ViewHandler : $p1"

        @JvmStatic
        fun U(p0: com.moengage.inapp.internal.ViewHandler?, p1: com.moengage.inapp.internal.model.configmeta.InAppConfigMeta?): String = "ViewHandler : $p1"

        @JvmStatic
        fun W(p0: com.moengage.inapp.internal.ViewHandler?): String = "ViewHandler : "

        @JvmStatic
        fun b(p0: com.moengage.inapp.internal.ViewHandler?): String = "ViewHandler : "

        @JvmStatic
        fun e(p0: com.moengage.inapp.internal.ViewHandler?, p1: com.moengage.inapp.internal.model.CampaignPayload?): String = "ViewHandler : $p1"

        @JvmStatic
        fun g(p0: com.moengage.inapp.internal.ViewHandler?): String = "ViewHandler : "

        @JvmStatic
        fun i(p0: com.moengage.inapp.internal.ViewHandler?): String = "ViewHandler : "

        @JvmStatic
        fun k(p0: com.moengage.inapp.internal.ViewHandler?): String = "ViewHandler : "

        @JvmStatic
        fun l(p0: com.moengage.inapp.internal.ViewHandler?): String = "ViewHandler : "

        @JvmStatic
        fun m(p0: com.moengage.inapp.internal.ViewHandler?): String = "ViewHandler : "

        @JvmStatic
        fun o(p0: com.moengage.inapp.internal.ViewHandler?): String = "ViewHandler : "

        @JvmStatic
        fun p(p0: com.moengage.inapp.internal.ViewHandler?, p1: com.moengage.inapp.internal.model.CampaignPayload?): String = "ViewHandler : $p1"

        @JvmStatic
        fun q(p0: com.moengage.inapp.internal.ViewHandler?, p1: com.moengage.inapp.internal.model.CampaignPayload?): String = "ViewHandler : $p1"

        @JvmStatic
        fun r(p0: com.moengage.inapp.internal.ViewHandler?, p1: com.moengage.inapp.internal.model.CampaignPayload?): String = "ViewHandler : $p1"

        @JvmStatic
        fun s(p0: com.moengage.inapp.internal.ViewHandler?, p1: com.moengage.inapp.internal.model.CampaignPayload?): String = "ViewHandler : $p1"

        @JvmStatic
        fun t(p0: com.moengage.inapp.internal.ViewHandler?): String = "ViewHandler : "

        @JvmStatic
        fun u(p0: com.moengage.inapp.internal.ViewHandler?, p1: com.moengage.inapp.internal.model.CampaignPayload?): String = "ViewHandler : $p1"

        @JvmStatic
        fun v(p0: com.moengage.inapp.internal.ViewHandler?): String = "ViewHandler : "

        @JvmStatic
        fun x(p0: com.moengage.inapp.internal.ViewHandler?): String = "ViewHandler : "

        @JvmStatic
        fun y(p0: com.moengage.inapp.internal.ViewHandler?, p1: com.moengage.inapp.internal.model.CampaignPayload?): String = "ViewHandler : $p1"

        // Log messages (the statics the merged dispatchers call).
        @JvmStatic
        fun G(handler: ViewHandler, text: String) = "${handler.tag} : $text"

        @JvmStatic
        fun d(handler: ViewHandler, text: String) = "${handler.tag} : $text"

        @JvmStatic
        fun N(handler: ViewHandler, activity: Activity) = "${handler.tag} : ${activity.javaClass.name}"

        @JvmStatic
        fun Q(handler: ViewHandler, activity: Activity) = "${handler.tag} : ${activity.javaClass.name}"

        @JvmStatic
        fun n(handler: ViewHandler, cache: AutoDismissCache) = "${handler.tag} : $cache"

        @JvmStatic
        fun z(handler: ViewHandler, cache: AutoDismissCache) = "${handler.tag} : $cache"

        /** The handler's job that puts [view] on [root] for [payload]. */
        @JvmStatic
        fun X(root: FrameLayout, view: View, handler: ViewHandler, payload: CampaignPayload, context: Context, activityName: String) {
            root.addView(view)
            handler.sdkInstance.logger.log(3) { "${handler.tag} : ${payload.campaignId} added on $activityName" }
        }
        /** The handler's job that lays [view] out again for a changed configuration. */
        @JvmStatic
        fun V(configMeta: InAppConfigMeta, handler: ViewHandler, context: Context, view: View): Any {
            handler.sdkInstance.logger.log(3) { "${handler.tag} onConfigurationChanged() : $configMeta" }
            view.requestLayout()
            return Unit
        }

        @JvmStatic
        fun w(handler: ViewHandler, context: Context, configMeta: InAppConfigMeta, activityName: String) =
            "${handler.tag} : $configMeta $activityName"
    }

    /** Told of every campaign shown or dismissed. */
    val listeners: MutableSet<InAppLifeCycleListener> = java.util.concurrent.CopyOnWriteArraySet()
}
