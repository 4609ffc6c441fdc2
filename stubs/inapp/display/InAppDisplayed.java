// Stand-in for the push SDK's in-app message did-display event, named under this alias.
package inapp.display;

import hc.a_2;

public class InAppDisplayed {
    public final a_2 message;

    public InAppDisplayed(a_2 message) {
        this.message = message;
    }
}
