// Stand-in for the engagement SDK's HTML view-engine base: the web view that shows a campaign's HTML inside the container a subclass makes.
package com.moengage.inapp.internal.engine

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.engine.utils.transformMargin
import com.moengage.inapp.internal.model.HtmlCampaignPayload
import com.moengage.inapp.internal.model.Margin
import com.moengage.inapp.internal.model.ViewCreationMeta

abstract class HtmlViewEngine(
    protected val context: Context,
    protected val sdkInstance: SdkInstance,
    protected val payload: HtmlCampaignPayload,
    protected val viewCreationMeta: ViewCreationMeta
) {
    /** The screen less the status bar. */
    protected val parentViewDimensions = ViewDimension(
        viewCreationMeta.deviceDimensions.width,
        viewCreationMeta.deviceDimensions.height - viewCreationMeta.statusBarHeight
    )
    protected val statusBarHeight = viewCreationMeta.statusBarHeight

    /** The campaign's view once created. */
    protected var inAppView: View? = null

    abstract fun createPrimaryContainer(): View

    fun createInApp(): View {
        val view = createPrimaryContainer()
        inAppView = view
        return view
    }

    /** Adds a web view that fills [container] and loads the campaign's HTML with its assets under [assetsPath]. */
    protected fun createWebView(container: ViewGroup, assetsPath: String) {
        val webView = WebView(context)
        webView.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        webView.settings.javaScriptEnabled = true
        webView.loadDataWithBaseURL("file://$assetsPath/", payload.htmlPayload, "text/html", "utf-8", null)
        container.addView(webView)
    }

    /** No margin around a full HTML campaign: the container fills its parent. */
    protected fun setContainerMargin(sdkInstance: SdkInstance, view: View) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val margin = transformMargin(viewCreationMeta.deviceDimensions, Margin(0.0, 0.0, 0.0, 0.0))
        params.setMargins(margin.left, params.topMargin + margin.top, margin.right, margin.bottom)
    }

    companion object {
        // The log message naming the values it is given (the static the merged dispatchers call).
        @JvmStatic
        fun l(p0: HtmlViewEngine?, p1: String?, p2: android.view.ViewGroup?): String = "HtmlViewEngine : $p1"
    }
}
