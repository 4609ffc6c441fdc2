// Stand-in for the engagement SDK's MoEIntegrationHelper (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.integrations;

public class MoEIntegrationHelper {

    public static String a(String p0) {
        return "MoEIntegrationHelper : " + p0;
    }

    public static String c(String p0) {
        return "MoEIntegrationHelper : " + p0;
    }

    public static String f() {
        return "MoEIntegrationHelper : ";
    }

    public static String g() {
        return "MoEIntegrationHelper : ";
    }

    public static String i() {
        return "MoEIntegrationHelper : ";
    }

    public static String d() {
        return "MoEIntegrationHelper : ";
    }

    public static String e() {
        return "MoEIntegrationHelper : ";
    }

    public static String h() {
        return "MoEIntegrationHelper : ";
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public String d(com.moengage.core.internal.model.IntegrationMeta p0) {
            return "MoEIntegrationHelper : " + p0;
        }

        public String e() {
            return "MoEIntegrationHelper : ";
        }

        public String c() {
            return "MoEIntegrationHelper : ";
        }

        public String a() {
            return "MoEIntegrationHelper : ";
        }

        public String b() {
            return "MoEIntegrationHelper : ";
        }
    }
}
