// Stand-in for the engagement SDK's in-app action types.
package com.moengage.inapp.model.enums

/**
 * Only four types here; the SDK's enum has more, such as SHARE and CALL.
 */
enum class ActionType { DISMISS, NAVIGATE, TRACK_DATA, CUSTOM_ACTION }
