// Stand-in for the engagement SDK's UpdateCampaignState (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.inapp.internal.tasks;

public class UpdateCampaignState {

    public static String d(com.moengage.inapp.internal.tasks.UpdateCampaignState p0, int p1) {
        return "UpdateCampaignState : " + p1;
    }
}
