// Stand-in for the engagement SDK's in-app data handed to lifecycle listeners: the campaign shown or dismissed.
package com.moengage.inapp.model

/**
 * Flat fields here; the SDK nests campaign id and name.
 */
data class InAppData(val appId: String, val campaignId: String, val campaignName: String, val campaignType: String)
