// Stand-in for an engagement SDK internal (user registration), which no registry serves: the job its
// handler posts (q; the stand-in SDK registers users in CoreController) and the one that tells a
// registration listener its result (h).
package com.moengage.core.internal.user.registration;

public class UserRegistrationHandler {
    public static void q(UserRegistrationHandler handler) {
    }

    public static void h(UserRegistrationHandler handler, com.moengage.core.listeners.UserRegistrationListener listener,
            com.moengage.core.model.user.registration.RegistrationData data) {
        listener.onResult(data);
    }

    public static String P(com.moengage.core.internal.user.registration.UserRegistrationHandler p0, com.moengage.core.model.user.registration.RegistrationType p1) {
        return "UserRegistrationHandler : " + p1;
    }

    public static String w(com.moengage.core.listeners.UserRegistrationListener p0, com.moengage.core.model.user.registration.RegistrationData p1) {
        return "UserRegistrationHandler : " + p1;
    }
}
