// Stand-in for the engagement SDK's MoEActivity (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moe.pushlibrary.activities;

public class MoEActivity {

    public static String H(com.moe.pushlibrary.activities.MoEActivity p0, boolean p1) {
        return "MoEActivity : " + p1;
    }
}
