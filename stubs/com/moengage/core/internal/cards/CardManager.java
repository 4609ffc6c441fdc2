// Stand-in for the engagement SDK's CardManager (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.cards;

public class CardManager {

    public static String a() {
        return "CardManager : " + "";
    }

    public static String b() {
        return "CardManager : " + "";
    }
}
