// Stand-in for the engagement SDK's self-handled campaign data (a type the merged dispatchers only cast to).
package com.moengage.inapp.model;

/**
 * Holds no fields here, unlike the SDK's class, which carries the campaign and its payload.
 */
public class SelfHandledCampaignData {
}
