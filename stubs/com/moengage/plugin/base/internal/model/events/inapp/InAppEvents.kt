// Stand-in for the engagement plugin base's in-app events: lifecycle (shown, dismissed) and self-handled campaign data.
package com.moengage.plugin.base.internal.model.events.inapp

import com.moengage.inapp.model.InAppData
import com.moengage.plugin.base.internal.model.events.Event
import com.moengage.plugin.base.internal.model.events.EventType

class InAppLifecycleEvent(eventType: EventType, val inAppData: InAppData) : Event(eventType)

/** [payload] is null when no self-handled campaign is available. */
class InAppSelfHandledEvent(eventType: EventType, val appId: String, val payload: String?) : Event(eventType)

/** A tap on an in-app's widget, with the action it performed. */
class InAppActionEvent(eventType: EventType, val inAppData: InAppData, val action: String) : Event(eventType)
