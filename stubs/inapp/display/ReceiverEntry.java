// Stand-in for the push SDK's in-app message click event (the message and the clicked action), named under this alias.
package inapp.display;

import hc.a_2;

public class ReceiverEntry {
    public final a_2 message;
    public final String actionId;
    public final String url;
    public final InAppOpenTarget urlTarget;

    public ReceiverEntry(a_2 message, String actionId, String url, InAppOpenTarget urlTarget) {
        this.message = message;
        this.actionId = actionId;
        this.url = url;
        this.urlTarget = urlTarget;
    }
}
