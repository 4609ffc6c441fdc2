// Stand-in for the engagement plugin base's push events: a push token and a notification-permission result.
package com.moengage.plugin.base.internal.model.events.push

import com.moengage.plugin.base.internal.model.events.Event
import com.moengage.plugin.base.internal.model.events.EventType

class TokenEvent(eventType: EventType, val pushService: String, val token: String) : Event(eventType)

class PermissionEvent(eventType: EventType, val isGranted: Boolean, val type: String) : Event(eventType)

/** A tap on a push notification, with its payload. */
class PushClickedEvent(eventType: EventType, val payload: Map<String, Any?>) : Event(eventType)
