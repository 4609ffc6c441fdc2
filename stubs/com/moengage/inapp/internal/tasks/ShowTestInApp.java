// Stand-in for the engagement SDK's test in-app task (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.inapp.internal.tasks;

public class ShowTestInApp {

    public static String g(ShowTestInApp p0, com.moengage.inapp.listeners.SelfHandledAvailableListener p1, com.moengage.inapp.model.SelfHandledCampaignData p2) {
        return "ShowTestInApp : " + p2;
    }
}
