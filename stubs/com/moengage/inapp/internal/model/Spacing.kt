// Stand-in for the engagement SDK's spacing models: a margin or padding in percent of the screen, and in pixels.
package com.moengage.inapp.internal.model

/** Percentages of the screen's width (left, right) and height (top, bottom). */
data class Margin(val left: Double, val right: Double, val top: Double, val bottom: Double)

data class Padding(val left: Double, val right: Double, val top: Double, val bottom: Double)

/** Pixels. */
data class Spacing(val left: Int, val right: Int, val top: Int, val bottom: Int)
