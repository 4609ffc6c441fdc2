// Stand-in for the push SDK's in-app message (its id and the triggers that show it), named under this alias.
package hc;

import java.util.Map;

public class a_2 {
    public final String messageId;
    /** Trigger key and value pairs that must all be set for the message to show. */
    public final Map<String, String> triggers;

    public a_2(String messageId, Map<String, String> triggers) {
        this.messageId = messageId;
        this.triggers = triggers;
    }
}
