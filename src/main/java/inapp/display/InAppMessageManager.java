/*
 * Contract for controlling in-app messages. It pauses or resumes display, registers and removes
 * lifecycle and click listeners, and manages string key-value triggers one at a time, in bulk or
 * all at once. Most methods declare Exception, so callers must catch or propagate it.
 */
package inapp.display;

import java.util.Collection;
import java.util.Map;

public interface InAppMessageManager {

    public boolean getPaused();

    public void setPaused(boolean value) throws java.lang.Exception;

    /**
     * Adding either kind of listener declares no checked exception, unlike the matching remove
     * methods.
     */
    public void addLifecycleListener(InAppLifecycleListener listener);

    public void removeLifecycleListener(InAppLifecycleListener listener) throws java.lang.Exception;

    public void addClickListener(InAppClickListener listener);

    public void removeClickListener(InAppClickListener listener) throws java.lang.Exception;

    public void addTrigger(String key, String value) throws java.lang.Exception;

    public void addTriggers(Map<String, String> triggers) throws java.lang.Exception;

    public void removeTrigger(String key) throws java.lang.Exception;

    public void removeTriggers(Collection<String> keys) throws java.lang.Exception;

    public void clearTriggers() throws java.lang.Exception;
}
