// Stand-in for Firebase Performance's session manager (not served): the static that the merged dispatchers call,
// naming the session it is given.
package com.google.firebase.perf.session;

import android.content.Context;

public class SessionManager {

    public static String b(SessionManager p0, Context p1, I8.a_2 p2) {
        return "SessionManager : " + p2;
    }
}
