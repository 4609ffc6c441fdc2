// Stand-in for the engagement SDK's SelfHandledCampaignsAvailableListener (its content is not part of the stand-in SDK): the type that the merged dispatchers cast their values to.
package com.moengage.inapp.listeners;

/**
 * Declares no method, unlike the SDK's listener.
 */
public interface SelfHandledCampaignsAvailableListener {
}
