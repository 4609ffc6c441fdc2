// Stand-in for a log message of the engagement SDK's MoEActivity set up in its onCreate (the class the merged dispatcher names).
package com.moe.pushlibrary.activities;

public class MoEActivity$onCreate$4 {
    public static String b(MoEActivity p0, String p1) {
        return "MoEActivity : " + p1;
    }
}
