/*
 * Holds integer resource identifiers for the message and title strings shown when location
 * permission is missing.
 */
package inapp.display;

public final class InAppStrings {
    public static int location_permission_missing_message = 2131951765;
    public static int location_permission_missing_title = 2131951766;

    private InAppStrings() {
    }
}
