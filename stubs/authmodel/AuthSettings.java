// Stand-in for Firebase ActionCodeSettings-like request settings (renamed AuthSettings).
package authmodel;

public class AuthSettings {
    public String tenantId;
    public AuthSettings(AuthSettingsBuilder builder) {}
}
