// Stand-in for the push SDK's in-app messages module: holds the messages it has received, shows one when
// its triggers are all set (unless paused) and tells the lifecycle listeners, and tells the click
// listeners when the shown message is clicked. No server: messages come through receive().
package inapp.display;

import app.messaging.MessageTriggers;
import app.messaging.TriggerListener;
import hc.a_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class InAppMessages implements InAppMessageManager, TriggerListener {
    public final MessageTriggers triggers = new MessageTriggers();
    private final List<InAppLifecycleListener> lifecycleListeners = new CopyOnWriteArrayList<>();
    private final List<InAppClickListener> clickListeners = new CopyOnWriteArrayList<>();
    private final List<a_2> pending = new ArrayList<>();
    private boolean paused;
    /** The message on screen, null when none is. */
    public a_2 shown;

    public InAppMessages() {
        triggers.subscribe(this);
    }

    /** A message as the SDK's server would deliver it; shown at once when its triggers hold. */
    public void receive(a_2 message) {
        pending.add(message);
        showNext();
    }

    /** The user taps an action of the shown message; the message is then dismissed. */
    public void click(String actionId, String url, String urlTarget) {
        a_2 message = shown;
        if (message == null) {
            return;
        }
        ReceiverEntry entry = new ReceiverEntry(message, actionId, url, InAppOpenTarget.Companion.fromString(urlTarget));
        for (InAppClickListener listener : clickListeners) {
            listener.onClick(entry);
        }
        for (InAppLifecycleListener listener : lifecycleListeners) {
            listener.onWillDismiss(new InAppDismissing(message));
        }
        shown = null;
        for (InAppLifecycleListener listener : lifecycleListeners) {
            listener.onDidDismiss(new ItemClickListener(message));
        }
        showNext();
    }

    private void showNext() {
        if (paused || shown != null) {
            return;
        }
        for (a_2 message : new ArrayList<>(pending)) {
            if (!message.triggers.isEmpty() && triggers.evaluateMessageTriggers(message)) {
                pending.remove(message);
                for (InAppLifecycleListener listener : lifecycleListeners) {
                    listener.onWillDisplay(new Flags(message));
                }
                shown = message;
                for (InAppLifecycleListener listener : lifecycleListeners) {
                    listener.onDidDisplay(new InAppDisplayed(message));
                }
                return;
            }
        }
    }

    @Override
    public void onTriggerChanged(String str) {
        showNext();
    }

    @Override
    public void onTriggerCompleted(String str) {
    }

    @Override
    public void onTriggerConditionChanged(String str) {
        showNext();
    }

    @Override
    public boolean getPaused() {
        return paused;
    }

    @Override
    public void setPaused(boolean value) {
        paused = value;
        showNext();
    }

    @Override
    public void addLifecycleListener(InAppLifecycleListener listener) {
        lifecycleListeners.add(listener);
    }

    @Override
    public void removeLifecycleListener(InAppLifecycleListener listener) {
        lifecycleListeners.remove(listener);
    }

    @Override
    public void addClickListener(InAppClickListener listener) {
        clickListeners.add(listener);
    }

    @Override
    public void removeClickListener(InAppClickListener listener) {
        clickListeners.remove(listener);
    }

    @Override
    public void addTrigger(String key, String value) {
        triggers.setTrigger(key, value);
    }

    @Override
    public void addTriggers(Map<String, String> map) {
        for (Map.Entry<String, String> trigger : map.entrySet()) {
            triggers.setTrigger(trigger.getKey(), trigger.getValue());
        }
    }

    @Override
    public void removeTrigger(String key) {
        triggers.removeTrigger(key);
    }

    @Override
    public void removeTriggers(Collection<String> keys) {
        for (String key : keys) {
            triggers.removeTrigger(key);
        }
    }

    @Override
    public void clearTriggers() {
        for (Object trigger : triggers.store.list()) {
            triggers.removeTrigger(((app.messaging.MessageTrigger) trigger).key);
        }
    }
}
