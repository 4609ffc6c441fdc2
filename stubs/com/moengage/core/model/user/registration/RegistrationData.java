// Stand-in for the engagement SDK's user registration result handed to registration listeners.
package com.moengage.core.model.user.registration;

public final class RegistrationData {
    public final String appId;
    public final RegistrationType registrationType;
    public final boolean isSuccess;

    public RegistrationData(String appId, RegistrationType registrationType, boolean isSuccess) {
        this.appId = appId;
        this.registrationType = registrationType;
        this.isSuccess = isSuccess;
    }
}
