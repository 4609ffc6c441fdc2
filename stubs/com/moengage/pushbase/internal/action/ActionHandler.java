// Stand-in for the engagement SDK's ActionHandler (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.pushbase.internal.action;

public class ActionHandler {

    public static String e(com.moengage.pushbase.internal.action.ActionHandler p0) {
        return "ActionHandler : " + "";
    }

    public static String f(com.moengage.pushbase.internal.action.ActionHandler p0) {
        return "ActionHandler : " + "";
    }

    public static String h(com.moengage.pushbase.internal.action.ActionHandler p0) {
        return "ActionHandler : " + "";
    }

    public static String j(com.moengage.pushbase.internal.action.ActionHandler p0) {
        return "ActionHandler : " + "";
    }

    public static String k(com.moengage.pushbase.internal.action.ActionHandler p0) {
        return "ActionHandler : " + "";
    }

    public static String l(com.moengage.pushbase.internal.action.ActionHandler p0) {
        return "ActionHandler : " + "";
    }

    public static String o(com.moengage.pushbase.internal.action.ActionHandler p0) {
        return "ActionHandler : " + "";
    }

    public static String p(com.moengage.pushbase.internal.action.ActionHandler p0) {
        return "ActionHandler : " + "";
    }

    public static String q(com.moengage.pushbase.internal.action.ActionHandler p0) {
        return "ActionHandler : " + "";
    }

    public static String r(com.moengage.pushbase.internal.action.ActionHandler p0) {
        return "ActionHandler : " + "";
    }

    public static String s(com.moengage.pushbase.internal.action.ActionHandler p0) {
        return "ActionHandler : " + "";
    }

    public static String t(com.moengage.pushbase.internal.action.ActionHandler p0) {
        return "ActionHandler : " + "";
    }

    public static String u(com.moengage.pushbase.internal.action.ActionHandler p0) {
        return "ActionHandler : " + "";
    }

    public static String y(com.moengage.pushbase.internal.action.ActionHandler p0, com.moengage.pushbase.model.action.TrackAction p1) {
        return "ActionHandler : " + p1;
    }
}
