// Stand-in for the push SDK's in-app message will-dismiss event, named under this alias.
package inapp.display;

import hc.a_2;

public class InAppDismissing {
    public final a_2 message;

    public InAppDismissing(a_2 message) {
        this.message = message;
    }
}
