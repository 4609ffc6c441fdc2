/*
 * Callback for trigger changes, completions and condition changes, each given a string.
 */
package app.messaging;

public interface TriggerListener {
    void onTriggerChanged(String str);

    void onTriggerCompleted(String str);

    void onTriggerConditionChanged(String str);
}
