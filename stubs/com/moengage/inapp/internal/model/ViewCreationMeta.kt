// Stand-in for the engagement SDK's view-creation meta: the screen size and the bars' heights.
package com.moengage.inapp.internal.model

import com.moengage.core.internal.model.ViewDimension

data class ViewCreationMeta(val deviceDimensions: ViewDimension, val statusBarHeight: Int, val navigationBarHeight: Int)
