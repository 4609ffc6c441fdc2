// Stand-in for the push SDK's trigger controller: keeps the triggers in the trigger store and tells its
// subscribers (TriggerListener) when one changes.
package app.messaging;

import hc.a_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Keeps triggers by key in the store and tells subscribers, outside the lock, of each set or
 * removed key.
 */
public class MessageTriggers implements MessageTriggerSource {
    public final MessageTriggerManager store = new MessageTriggerManager();
    private final List<TriggerListener> subscribers = new ArrayList<>();

    @Override
    public synchronized boolean getHasSubscribers() {
        return !subscribers.isEmpty();
    }

    @Override
    public synchronized void subscribe(Object obj) {
        subscribers.add((TriggerListener) obj);
    }

    @Override
    public synchronized void unsubscribe(Object obj) {
        subscribers.remove(obj);
    }

    @Override
    public boolean isTriggerOnMessage(a_2 message, Collection<String> collection) {
        for (String key : collection) {
            if (message.triggers.containsKey(key)) {
                return true;
            }
        }
        return false;
    }

    /** The stand-in knows no time-based (dynamic) triggers. */
    @Override
    public boolean messageHasOnlyDynamicTriggers(a_2 message) {
        return false;
    }

    /**
     * Every trigger of the message must equal its stored value as a string here, unlike OneSignal,
     * whose triggers can also compare by operators such as greater than or exists.
     */
    @Override
    public boolean evaluateMessageTriggers(a_2 message) {
        for (Map.Entry<String, String> trigger : message.triggers.entrySet()) {
            MessageTrigger stored = (MessageTrigger) store.get(trigger.getKey());
            if (stored == null || !trigger.getValue().equals(stored.value)) {
                return false;
            }
        }
        return true;
    }

    public void setTrigger(String key, String value) {
        MessageTrigger trigger = (MessageTrigger) store.create();
        trigger.key = key;
        trigger.value = value;
        store.add(key, trigger);
        changed(key);
    }

    public void removeTrigger(String key) {
        if (store.remove(key) != null) {
            changed(key);
        }
    }

    private void changed(String key) {
        List<TriggerListener> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(subscribers);
        }
        for (TriggerListener listener : listeners) {
            listener.onTriggerChanged(key);
        }
    }
}
