// Stand-in for the engagement SDK's StorageUtilsKt (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.storage;

public class StorageUtilsKt {

    public static String e(String p0) {
        return "StorageUtilsKt : " + p0;
    }

    public static String a() {
        return "StorageUtilsKt : ";
    }

    public static String b() {
        return "StorageUtilsKt : ";
    }

    public static String c() {
        return "StorageUtilsKt : ";
    }

    public static String d() {
        return "StorageUtilsKt : ";
    }

    public static String f() {
        return "StorageUtilsKt : ";
    }

    public static String g() {
        return "StorageUtilsKt : ";
    }

    public static String h() {
        return "StorageUtilsKt : ";
    }

    public static String i() {
        return "StorageUtilsKt : ";
    }
}
