// Stand-in for the Flutter engine ListenableEditingState (editing state with listeners) that the code names under this alias.
package ime;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import embedding.EditingValue;

public class ImeTracker {
    public EditingValue value;
    public final View view;
    public final List<Object> listeners = new ArrayList<>();

    public ImeTracker(EditingValue value, View view) {
        this.value = value;
        this.view = view;
    }

    public void attachTo(Object listener) {
        listeners.add(listener);
    }

    public void detach(Object listener) {
        listeners.remove(listener);
    }

    public void update(EditingValue value) {
        this.value = value;
    }
}
