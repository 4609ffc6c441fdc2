// Stand-in for the security plugin's bridge to its native checks (the native library is not served): it gives no answer, which
// the callers report as a missing result.
package com.aheaditec.talsec_security.security;

public class Natives {
    public static final Natives a = new Natives();

    /** The native check of a package name; the library is not here, so there is no answer. */
    public byte[] p(String packageName, byte seed, byte mask) {
        return null;
    }
}
