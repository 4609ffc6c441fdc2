// Stand-in for androidx.transition's Transition.TransitionListener under the name the merged code uses: its start, end and cancel callbacks take the transition, pause and resume take none.
package transitions;

import androidx.transition.Transition;

public interface TransitionObserver {
    void onStart(Transition transition);

    void onEnd(Transition transition);

    void onCancel(Transition transition);

    void onPause();

    void onResume();
}
