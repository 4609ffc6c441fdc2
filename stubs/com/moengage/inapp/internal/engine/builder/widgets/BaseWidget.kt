// Stand-in for the engagement SDK's widget base: builds one widget's view; sets a text view's content.
package com.moengage.inapp.internal.engine.builder.widgets

import android.view.View
import android.widget.TextView
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.model.InAppComponent
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.enums.Orientation

abstract class BaseWidget(protected val widgetBuilderMeta: WidgetBuilderMeta) {

    abstract fun create(widget: InAppWidget, parentOrientation: Orientation, toExclude: ViewDimension): View

    protected fun setTextContent(view: TextView, component: InAppComponent) {
        view.text = component.content
    }
}
