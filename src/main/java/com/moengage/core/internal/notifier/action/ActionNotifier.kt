/*
 * Fans tracked events and user attributes out to registered ActionObserver instances.
 * onEventTracked and onUserAttributeTracked each flatten their model into a data map, wrap it in
 * an ActionData flagged immediate, and pass it to notifyObservers. notifyObservers then calls
 * onAction on each observer in the shared synchronized set. addObserver and removeObserver change
 * that set from any thread, and every public method catches and logs any Throwable so nothing
 * escapes to the caller.
 */
package com.moengage.core.internal.notifier.action

import com.moengage.core.internal.collection.buildDataMap
import com.moengage.core.internal.data.getDataType
import com.moengage.core.internal.data.events.transformEventAttributesForEvaluationPackage
import com.moengage.core.internal.model.Attribute
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.SdkInstance
import java.util.Collections
import org.json.JSONObject

internal class ActionNotifier(private val sdkInstance: SdkInstance) {

    private val tag = "Core_ActionNotifier"

    /**
     * Backed by a LinkedHashSet, so observers are notified in registration order, and adding an
     * observer already present (by equals) still leaves a single entry.
     */
    private val observers: MutableSet<ActionObserver> = Collections.synchronizedSet(mutableSetOf())

    /**
     * Registers the specified [observer] to receive event and user attribute actions
     */
    fun addObserver(observer: ActionObserver) {
        try {
            observers.add(observer)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag addObserver() : " }
        }
    }

    /**
     * Unregisters the specified [observer] from receiving event and user attribute actions
     */
    fun removeObserver(observer: ActionObserver) {
        try {
            observers.remove(observer)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag removeObserver() : " }
        }
    }

    /**
     * Triggers each [ActionObserver] interface method when an event is tracked.
     */
    fun onEventTracked(event: Event) {
        try {
            // The attributes go in twice: as given under eventAttributes, and reshaped by
            // transformEventAttributesForEvaluationPackage under eventAttributeTransformed, so
            // observers can read either form.
            val data = buildDataMap {
                put("eventName", event.name)
                put("eventAttributes", event.attributes)
                put(
                    "eventAttributeTransformed",
                    transformEventAttributesForEvaluationPackage(event.attributes)
                )
                put("isInteractive", event.isInteractiveEvent)
                // If building the JSONObject from the data point throws, the outer catch logs it
                // and no observer hears about this event.
                put("datapoint", JSONObject(event.dataPoint))
            }
            sdkInstance.logger.log { "$tag onEventTracked() : Data: $data" }
            notifyObservers(ActionData(action = Action.EVENT_TRACKED, isImmediate = true, data = data))
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag onEventTracked() : " }
        }
    }

    /**
     * Triggers each [ActionObserver] interface method when a user attribute is tracked.
     */
    fun onUserAttributeTracked(attribute: Attribute) {
        try {
            val data = buildDataMap {
                put("name", attribute.name)
                put("value", attribute.value)
                // The type is sent as the string form of whatever getDataType returns for the
                // value, not as the returned object itself.
                put("datatype", attribute.value.getDataType().toString())
            }
            sdkInstance.logger.log { "$tag onUserAttributeTracked() : Data: $data" }
            notifyObservers(
                ActionData(
                    action = Action.USER_ATTRIBUTE_TRACKED,
                    isImmediate = true,
                    data = data
                )
            )
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag onUserAttributeTracked() : " }
        }
    }

    /**
     * This method is responsible for notifying all observers that are registered for receiving
     * updates.
     */
    private fun notifyObservers(data: ActionData) {
        try {
            sdkInstance.logger.log { "$tag notifyObservers() : Notifying observers - $data" }
            // A synchronizedSet must be iterated while holding its own lock; this makes concurrent
            // add or remove calls wait until the loop ends instead of disturbing the iterator
            // mid-loop.
            synchronized(observers) {
                for (observer in observers) {
                    // Each observer gets its own catch, so one observer throwing does not stop the
                    // remaining observers from being called.
                    try {
                        observer.onAction(data)
                    } catch (e: Throwable) {
                        sdkInstance.logger.log(1, e) { "$tag notifyObservers() : " }
                    }
                }
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag notifyObservers() : " }
        }
    }

    /**
     * c builds exactly the text that notifyObservers logs, so the two strings must be changed
     * together.
     */
    companion object {
        // Log messages naming the values they are given (the statics the merged dispatchers call).
        @JvmStatic
        fun c(p0: ActionNotifier, p1: ActionData): String = "${p0.tag} notifyObservers() : Notifying observers - $p1"
    }
}
