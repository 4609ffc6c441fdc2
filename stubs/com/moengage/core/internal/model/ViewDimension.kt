// Stand-in for the engagement SDK's view dimension (pixels).
package com.moengage.core.internal.model

data class ViewDimension(var width: Int, var height: Int)
