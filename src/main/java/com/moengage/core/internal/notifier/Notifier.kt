/*
 * Forwards SDK callbacks to notifiers kept per SDK instance and keyed by instanceMeta.instanceId.
 * Three maps hold action, user-state and app-state notifiers. Each map has a getter that creates a
 * notifier the first time an id is seen and returns the cached one after that. Adding an observer,
 * removing one and each on* dispatch all go through these getters. So registration and dispatch
 * for the same instance id reach the same notifier object, and no method here removes a map entry.
 */
package com.moengage.core.internal.notifier

import com.moengage.core.internal.model.Attribute
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.analytics.UserSession
import com.moengage.core.internal.notifier.action.ActionNotifier
import com.moengage.core.internal.notifier.action.ActionObserver
import com.moengage.core.internal.notifier.appstate.AppStateNotifier
import com.moengage.core.internal.notifier.appstate.AppStateObserver
import com.moengage.core.internal.notifier.state.UserStateNotifier
import com.moengage.core.internal.notifier.state.UserStateObserver

internal object Notifier {

    /**
     * Prefix for every log line this object writes.
     */
    private const val TAG = "Core_Notifier"

    /**
     * One ActionNotifier per instance id, created on first use; nothing in this object ever
     * removes an entry.
     */
    private val actionNotifiers: MutableMap<String, ActionNotifier> = mutableMapOf()
    private val userStateNotifiers: MutableMap<String, UserStateNotifier> = mutableMapOf()
    private val appStateNotifiers: MutableMap<String, AppStateNotifier> = mutableMapOf()

    /**
     * Returns the cached ActionNotifier for the instance's id, building and storing one on the
     * first request.
     */
    private fun getActionNotifierForInstance(instance: SdkInstance): ActionNotifier {
        // Double-checked lookup: only lock when the notifier is not cached yet
        return actionNotifiers[instance.instanceMeta.instanceId] ?: synchronized(actionNotifiers) {
            // Re-read under the lock, because another thread may have inserted a notifier between
            // the unlocked miss and getting the lock; reusing that one keeps exactly one notifier
            // per id.
            var notifier = actionNotifiers[instance.instanceMeta.instanceId]
            if (notifier == null) {
                notifier = ActionNotifier(instance)
                actionNotifiers[instance.instanceMeta.instanceId] = notifier
            }
            notifier
        }
    }

    /**
     * Same lookup-then-lock pattern as the action getter, locking userStateNotifiers; for example,
     * two calls with instance id "a" both get the same UserStateNotifier.
     */
    private fun getStateNotifierForInstance(instance: SdkInstance): UserStateNotifier {
        return userStateNotifiers[instance.instanceMeta.instanceId] ?: synchronized(userStateNotifiers) {
            var notifier = userStateNotifiers[instance.instanceMeta.instanceId]
            if (notifier == null) {
                notifier = UserStateNotifier(instance)
                userStateNotifiers[instance.instanceMeta.instanceId] = notifier
            }
            notifier
        }
    }

    /**
     * Registration goes through the lazy getter, so adding an observer before anything is
     * dispatched still creates the notifier that later dispatch calls will share.
     */
    fun addActionObserver(sdkInstance: SdkInstance, observer: ActionObserver) {
        getActionNotifierForInstance(sdkInstance).addObserver(observer)
    }

    fun addAppStateObserver(sdkInstance: SdkInstance, observer: AppStateObserver) {
        getAppStateNotifier(sdkInstance).addObserver(observer)
    }

    fun addUserStateObserver(sdkInstance: SdkInstance, observer: UserStateObserver) {
        getStateNotifierForInstance(sdkInstance).addObserver(observer)
    }

    /**
     * Internal rather than private so other module code can reach the AppStateNotifier directly;
     * it uses the same create-once-per-id pattern, locking appStateNotifiers.
     */
    internal fun getAppStateNotifier(sdkInstance: SdkInstance): AppStateNotifier {
        return appStateNotifiers[sdkInstance.instanceMeta.instanceId] ?: synchronized(appStateNotifiers) {
            var notifier = appStateNotifiers[sdkInstance.instanceMeta.instanceId]
            if (notifier == null) {
                notifier = AppStateNotifier(sdkInstance)
                appStateNotifiers[sdkInstance.instanceMeta.instanceId] = notifier
            }
            notifier
        }
    }

    /**
     * Routing: app background and foreground go to the app-state notifier; tracked events and
     * attributes go to the action notifier; logout, session, identity, registration, deletion and
     * unique-id changes go to the user-state notifier.
     */
    internal fun onAppBackground(sdkInstance: SdkInstance) {
        getAppStateNotifier(sdkInstance).onAppBackground()
    }

    internal fun onAppForeground(sdkInstance: SdkInstance) {
        getAppStateNotifier(sdkInstance).onAppForeground()
    }

    internal fun onEventTracked(sdkInstance: SdkInstance, event: Event) {
        sdkInstance.logger.log { "$TAG onEventTracked() : Even: $event" }
        getActionNotifierForInstance(sdkInstance).onEventTracked(event)
    }

    /**
     * The Boolean oldUniqueId is passed on unchanged to both logout callbacks.
     */
    internal fun onLogoutCompleted(sdkInstance: SdkInstance, oldUniqueId: Boolean) {
        sdkInstance.logger.log { "$TAG onLogoutCompleted() : " }
        getStateNotifierForInstance(sdkInstance).onLogoutCompleted(oldUniqueId)
    }

    internal fun onLogoutStarted(sdkInstance: SdkInstance, oldUniqueId: Boolean) {
        sdkInstance.logger.log { "$TAG onLogoutStarted() : " }
        getStateNotifierForInstance(sdkInstance).onLogoutStarted(oldUniqueId)
    }

    internal fun onSessionChanged(sdkInstance: SdkInstance, session: UserSession) {
        sdkInstance.logger.log { "$TAG onSessionChanged() : Session: $session" }
        getStateNotifierForInstance(sdkInstance).onSessionChanged(session)
    }

    internal fun onUserAttributeTracked(sdkInstance: SdkInstance, attribute: Attribute) {
        sdkInstance.logger.log { "$TAG onUserAttributeTracked() : $attribute" }
        getActionNotifierForInstance(sdkInstance).onUserAttributeTracked(attribute)
    }

    internal fun onUserDeleted(sdkInstance: SdkInstance) {
        sdkInstance.logger.log {
            "$TAG onUserDeleted() : "
        }
        getStateNotifierForInstance(sdkInstance).onUserDeletion()
    }

    internal fun onUserIdentitySet(sdkInstance: SdkInstance, identities: Map<String, String>) {
        sdkInstance.logger.log { "$TAG onUserIdentitySet() : Identifiers: $identities" }
        getStateNotifierForInstance(sdkInstance).onUserIdentitySet(identities)
    }

    /**
     * Unlike most dispatchers, this one and onUserUniqueIdSet write no log line; the maps are
     * passed through with the new identity first and the previous one second.
     */
    internal fun onUserIdentityUpdated(
        sdkInstance: SdkInstance,
        identity: Map<String, String>,
        previousIdentity: Map<String, String>
    ) {
        getStateNotifierForInstance(sdkInstance).onUserIdentityUpdated(identity, previousIdentity)
    }

    internal fun onUserRegistered(sdkInstance: SdkInstance) {
        sdkInstance.logger.log {
            "$TAG onUserRegistered() : "
        }
        getStateNotifierForInstance(sdkInstance).onUserRegistered()
    }

    internal fun onUserUnRegistered(sdkInstance: SdkInstance) {
        sdkInstance.logger.log {
            "$TAG onUserUnRegistered() : "
        }
        getStateNotifierForInstance(sdkInstance).onUserUnRegistered()
    }

    internal fun onUserUniqueIdSet(sdkInstance: SdkInstance, uniqueId: String) {
        getStateNotifierForInstance(sdkInstance).onUserUniqueIdSet(uniqueId)
    }

    /**
     * Removal also goes through the getter, so removing from an instance id never seen before
     * first creates and caches a notifier for it.
     */
    fun removeActionObserver(sdkInstance: SdkInstance, observer: ActionObserver) {
        getActionNotifierForInstance(sdkInstance).removeObserver(observer)
    }

    fun removeAppStateObserver(sdkInstance: SdkInstance, observer: AppStateObserver) {
        getAppStateNotifier(sdkInstance).removeObserver(observer)
    }

    /**
     * Pairs with addUserStateObserver and removes from the same UserStateNotifier.
     */
    fun removeStateObserver(sdkInstance: SdkInstance, observer: UserStateObserver) {
        getStateNotifierForInstance(sdkInstance).removeObserver(observer)
    }

    // Log message naming the value it is given (the static the merged dispatchers call).
    @JvmStatic
    fun f(p0: UserSession?): String = "Notifier : $p0"
}
