/*
 * Parcelable base for saved UI state that wraps a parent state. EMPTY_STATE marks "no parent
 * state": it becomes null when passed to the constructor, and a null read from a parcel becomes
 * EMPTY_STATE. Subclasses must call writeToParcel here first, so the parcel constructor reads the
 * parent state in the same order.
 */
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import creators.SavedStateCreator;

public abstract class BaseSavedState implements Parcelable {

    public static final Parcelable.Creator<BaseSavedState> CREATOR = new SavedStateCreator(7);
    public static final EmptySavedState EMPTY_STATE = new EmptySavedState();
    public final Parcelable superState;

    public BaseSavedState() {
        this.superState = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.superState, flags);
    }

    public BaseSavedState(Parcelable superState) {
        if (superState == null) {
            // Callers with no parent state must pass EMPTY_STATE rather than null.
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = superState == EMPTY_STATE ? null : superState;
    }

    public BaseSavedState(Parcel source, ClassLoader loader) {
        // Reading with the given loader means the parent state's class must be visible to it.
        Parcelable superState = source.readParcelable(loader);
        this.superState = superState == null ? EMPTY_STATE : superState;
    }
}
