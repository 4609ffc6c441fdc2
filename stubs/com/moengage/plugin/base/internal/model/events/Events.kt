// Stand-in for the engagement plugin base's event model: what the plugin tells the Dart side.
package com.moengage.plugin.base.internal.model.events

/**
 * Lacks PUSH_CLICKED, which the plugin base's EventType has.
 */
enum class EventType { INAPP_SHOWN, INAPP_DISMISSED, INAPP_SELF_HANDLED_AVAILABLE, PUSH_TOKEN_GENERATED, PERMISSION }

open class Event(val eventType: EventType)
