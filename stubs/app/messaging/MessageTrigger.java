// Stand-in for the push SDK's trigger model (one key and its value), named under this alias.
package app.messaging;

public class MessageTrigger {
    public String key;
    public String value;
}
