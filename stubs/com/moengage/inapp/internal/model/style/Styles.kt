// Stand-in for the engagement SDK's in-app style models (sizes in percent of the screen, colours as #RRGGBB).
package com.moengage.inapp.internal.model.style

import com.moengage.inapp.internal.model.Margin
import com.moengage.inapp.internal.model.Padding
import com.moengage.inapp.internal.model.enums.DisplaySize
import com.moengage.inapp.internal.model.enums.ViewAlignment

open class InAppStyle(
    val height: Double,
    val width: Double,
    val margin: Margin,
    val padding: Padding,
    val isFocusable: Boolean = true
)

class Font(val name: String, val size: Float, val color: String)

class Border(val color: String?, val radius: Double, val width: Double)

class FocusedStateStyle(val backgroundColor: String)

class ButtonStyle(
    height: Double,
    width: Double,
    margin: Margin,
    padding: Padding,
    val font: Font,
    val backgroundColor: String,
    val border: Border?,
    val minHeight: Double,
    val textAlignment: ViewAlignment,
    val focusedStateStyle: FocusedStateStyle?
) : InAppStyle(height, width, margin, padding) {
    override fun toString() = "ButtonStyle(font=${font.name}/${font.size}, background=$backgroundColor)"
}

class TextStyle(height: Double, width: Double, margin: Margin, padding: Padding, val font: Font) :
    InAppStyle(height, width, margin, padding)

class ImageStyle(height: Double, width: Double, margin: Margin, padding: Padding, val border: Border?) :
    InAppStyle(height, width, margin, padding)

class ContainerStyle(
    height: Double,
    width: Double,
    margin: Margin,
    padding: Padding,
    val backgroundColor: String,
    val displaySize: DisplaySize?
) : InAppStyle(height, width, margin, padding)

class HtmlNudgeStyle(val width: Double, val height: Double, val margin: Margin)
