// Stand-in for the engagement SDK's SelfHandledCampaignPayload (its content is not part of the stand-in SDK): the type that the merged dispatchers cast their values to.
package com.moengage.inapp.internal.model;

public class SelfHandledCampaignPayload {
}
