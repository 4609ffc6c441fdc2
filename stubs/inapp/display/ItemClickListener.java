// Stand-in for the push SDK's in-app message did-dismiss event, named under this alias.
package inapp.display;

import hc.a_2;

public class ItemClickListener {
    public final a_2 message;

    public ItemClickListener(a_2 message) {
        this.message = message;
    }
}
