/*
 * Broadcasts preference-list changes to registered PreferenceObserver instances. Each notify walks
 * the list from last to first, so an observer that unregisters itself during its callback does not
 * cause another to be skipped.
 */
package app.observer;

import android.database.Observable;

import androidx.preference.Preference;

public final class PreferenceObservable extends Observable {
    public final boolean hasObservers() {
        return !this.mObservers.isEmpty();
    }

    public final void notifyChanged() {
        // Every registered observer must be a PreferenceObserver, or the cast fails.
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((PreferenceObserver) this.mObservers.get(size)).onChanged();
        }
    }

    public final void notifyItemRangeChanged(int i, int i2, Preference preference) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((PreferenceObserver) this.mObservers.get(size)).onItemRangeChanged(i, i2, preference);
        }
    }

    public final void notifyItemRangeInserted(int i, int i2) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((PreferenceObserver) this.mObservers.get(size)).onItemRangeInserted(i, i2);
        }
    }
}
