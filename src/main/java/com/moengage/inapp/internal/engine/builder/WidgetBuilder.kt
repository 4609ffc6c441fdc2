/*
 * Turns one parsed in-app widget into an Android View by picking a widget builder class for its
 * view type, then applies shared settings to whichever view comes back. build is the entry point:
 * it dispatches on widget.viewType, passing each builder the parent orientation and the dimension
 * to exclude. It then sets id, clickability, focus order and focusability on the result before
 * addActionToWidget wires the widget's actions and, for focusable views, a focus listener. Every
 * step reads the shared widgetBuilderMeta for the SDK instance, context and payload.
 */
package com.moengage.inapp.internal.engine.builder

import android.view.View
import android.widget.RelativeLayout
import com.moengage.core.LogLevel
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.engine.addAction
import com.moengage.inapp.internal.engine.addNextFocusToTheView
import com.moengage.inapp.internal.engine.setOnKeyListener
import com.moengage.inapp.internal.engine.updateTextSizeOnFocusChange
import com.moengage.inapp.internal.engine.builder.widgets.ButtonWidget
import com.moengage.inapp.internal.engine.builder.widgets.CloseButtonWidget
import com.moengage.inapp.internal.engine.builder.widgets.ImageWidget
import com.moengage.inapp.internal.engine.builder.widgets.RatingWidget
import com.moengage.inapp.internal.engine.builder.widgets.TextWidget
import com.moengage.inapp.internal.engine.builder.widgets.VideoWidget
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.model.enums.ViewType
import com.moengage.inapp.internal.setScreenReaderFocusable

/**
 * Keeps one WidgetBuilderMeta and reuses it for each widget it builds; apart from the log tag it
 * holds no other state between calls.
 */
internal class WidgetBuilder(private val widgetBuilderMeta: WidgetBuilderMeta) {

    private val tag = "InApp_9.3.0_WidgetBuilder"

    @Suppress("LongParameterList")
    fun build(
        widget: InAppWidget,
        parentOrientation: Orientation,
        primaryContainer: RelativeLayout,
        toExclude: ViewDimension,
        inAppView: View,
        updateStartFocusView: HideShowStartFocusViewVisibility,
    ): View {
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag createWidget() : Creating widget:$widget"
        }
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag createWidget() : toExclude: $toExclude"
        }
        // The when has no else branch, so a new ViewType value without a case here stops
        // compilation. IMAGE and VIDEO builders get primaryContainer, both rating builders get
        // inAppView, and only the text and button builders get updateStartFocusView.
        val view = when (widget.viewType) {
            ViewType.TEXT, ViewType.FEEDBACK_TEXT -> {
                TextWidget(widgetBuilderMeta, updateStartFocusView).create(
                    widget,
                    parentOrientation,
                    toExclude,
                )
            }

            ViewType.IMAGE -> {
                ImageWidget(widgetBuilderMeta, primaryContainer)
                    .create(widget, parentOrientation, toExclude)
            }

            ViewType.BUTTON -> {
                ButtonWidget(widgetBuilderMeta, updateStartFocusView).create(
                    widget,
                    parentOrientation,
                    toExclude,
                )
            }

            ViewType.RATING -> {
                RatingWidget(widgetBuilderMeta, ViewType.RATING, inAppView).create(
                    widget,
                    parentOrientation,
                    toExclude,
                )
            }

            ViewType.VIDEO -> {
                VideoWidget(widgetBuilderMeta, primaryContainer).create(
                    widget,
                    parentOrientation,
                    toExclude,
                )
            }

            ViewType.CUSTOM_RATING -> {
                RatingWidget(widgetBuilderMeta, ViewType.CUSTOM_RATING, inAppView).create(
                    widget,
                    parentOrientation,
                    toExclude,
                )
            }

            ViewType.CLOSE_BUTTON -> CloseButtonWidget(widgetBuilderMeta).create(
                widget,
                parentOrientation,
                toExclude,
            )
        }.apply {
            // The view id is the widget id plus 30000, so widget id 5 becomes view id 30005; any
            // lookup of a widget's view by id must add the same offset.
            id = widget.id + 30000
            isClickable = true
            addNextFocusToTheView(widgetBuilderMeta.sdkInstance, this, widget.nextFocusNavigation)
            // Both focus flags follow the same style value, so the view can take focus in touch
            // mode and in non-touch mode alike.
            isFocusable = widget.component.style.isFocusable
            isFocusableInTouchMode = widget.component.style.isFocusable
        }
        // Must run after the apply block: addActionToWidget attaches the focus listener only when
        // isFocusable is already true.
        addActionToWidget(view, widget, inAppView)
        view.setScreenReaderFocusable()
        return view
    }

    /**
     * Actions are attached to every view through addAction with the in-app root view and payload;
     * a view whose style left it non-focusable gets actions only and no focus listener.
     */
    private fun addActionToWidget(view: View, widget: InAppWidget, inAppView: View) {
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag addActionToWidget() : adding action to inAppWidget:$widget"
        }
        addAction(
            widgetBuilderMeta.sdkInstance,
            view,
            widget.actions,
            inAppView,
            widgetBuilderMeta.payload,
        )
        if (view.isFocusable) {
            widgetBuilderMeta.sdkInstance.logger.log {
                "$tag addActionToWidget() : adding focus change listener"
            }
            view.setOnFocusChangeListener { v, hasFocus ->
                try {
                    widgetBuilderMeta.sdkInstance.logger.log {
                        "$tag onFocusChange() : hasFocus: $hasFocus"
                    }
                    // The key listener is installed each time the view gains focus and is not
                    // removed on loss, while the text size update runs on both gain and loss.
                    if (hasFocus) {
                        setOnKeyListener(
                            widgetBuilderMeta.context,
                            widgetBuilderMeta.sdkInstance,
                            v,
                            inAppView,
                            widgetBuilderMeta.payload,
                        )
                    }
                    updateTextSizeOnFocusChange(widgetBuilderMeta.sdkInstance, v, widget, hasFocus)
                } catch (throwable: Throwable) {
                    widgetBuilderMeta.sdkInstance.logger.log(LogLevel.ERROR, throwable) {
                        "$tag onFocusChange() :"
                    }
                }
            }
        }
    }

    /**
     * c and g build their string from the second argument only, so c(null, true) returns
     * "WidgetBuilder : true".
     */
    companion object {
        // Log messages naming the values they are given (the statics the merged dispatchers call).
        @JvmStatic
        fun c(p0: com.moengage.inapp.internal.engine.builder.WidgetBuilder?, p1: Boolean): String = "WidgetBuilder : $p1"

        @JvmStatic
        fun g(p0: com.moengage.inapp.internal.engine.builder.WidgetBuilder?, p1: com.moengage.core.internal.model.ViewDimension?): String = "WidgetBuilder : $p1"
    }
}
