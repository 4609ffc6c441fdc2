// Stand-in for the engagement SDK's user registration listener.
package com.moengage.core.listeners;

import com.moengage.core.model.user.registration.RegistrationData;

public interface UserRegistrationListener {
    void onResult(RegistrationData data);
}
