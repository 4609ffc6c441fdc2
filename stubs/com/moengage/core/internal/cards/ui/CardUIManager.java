// Stand-in for the engagement SDK's CardUIManager (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.cards.ui;

public class CardUIManager {

    public static String a() {
        return "CardUIManager : " + "";
    }

    public static String b() {
        return "CardUIManager : " + "";
    }
}
