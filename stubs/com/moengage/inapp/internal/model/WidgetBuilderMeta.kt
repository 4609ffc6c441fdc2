// Stand-in for the engagement SDK's widget-builder meta: what every widget of one campaign is built with.
package com.moengage.inapp.internal.model

import android.content.Context
import com.moengage.core.internal.model.SdkInstance

class WidgetBuilderMeta(
    val context: Context,
    val sdkInstance: SdkInstance,
    val payload: NativeCampaignPayload,
    val viewCreationMeta: ViewCreationMeta,
    val densityScale: Float
)
