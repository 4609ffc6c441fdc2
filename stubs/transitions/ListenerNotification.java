// Stand-in for androidx.transition's Transition.TransitionNotification (not in the served androidx.transition 1.2.0): tells one listener of one transition event.
package transitions;

import androidx.transition.Transition;

public interface ListenerNotification {
    void notifyListener(TransitionObserver observer, Transition transition, boolean isReverse);
}
