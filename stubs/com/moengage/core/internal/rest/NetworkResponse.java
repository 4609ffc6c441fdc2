// Stand-in for the engagement SDK's NetworkResponse (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.rest;

public class NetworkResponse {
    public static String a() {
        return "NetworkResponse : ";
    }
}
