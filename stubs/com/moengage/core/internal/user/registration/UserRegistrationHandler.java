// Stand-in for an engagement SDK internal (user registration), which no registry serves: the job its
// handler posts (q). The stand-in SDK registers no user.
package com.moengage.core.internal.user.registration;

public class UserRegistrationHandler {
    public static void q(UserRegistrationHandler handler) {
    }
}
