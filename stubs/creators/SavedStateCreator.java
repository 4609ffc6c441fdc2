// Stands in for a merged Parcelable creator of the optimized build; kind 7 = customview AbsSavedState's CREATOR (a library internal): a parcel holds no super state, so it reads back as the empty state.
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import savedstate.BaseSavedState;

public class SavedStateCreator implements Parcelable.ClassLoaderCreator<BaseSavedState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public BaseSavedState createFromParcel(Parcel source, ClassLoader loader) {
        if (source.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return BaseSavedState.EMPTY_STATE;
    }

    @Override
    public BaseSavedState createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public BaseSavedState[] newArray(int size) {
        return new BaseSavedState[size];
    }
}
