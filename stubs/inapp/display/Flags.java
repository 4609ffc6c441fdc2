// Stand-in for the push SDK's in-app message will-display event, named under this alias.
package inapp.display;

import hc.a_2;

public class Flags {
    public final a_2 message;

    public Flags(a_2 message) {
        this.message = message;
    }
}
