// Stand-in for the push SDK's permission activity (not served): the static that the merged dispatchers call,
// naming the permissions it is given.
package com.onesignal.core.activities;

import android.app.Activity;

import java.util.Arrays;

public class PermissionsActivity extends Activity {

    public static String a(PermissionsActivity p0, String[] p1, int[] p2) {
        return "PermissionsActivity : " + Arrays.toString(p1) + ", " + Arrays.toString(p2);
    }
}
