/*
 * Callbacks that PreferenceObservable delivers: a full change, a changed range with its
 * Preference, and an inserted range.
 */
package app.observer;

import androidx.preference.Preference;

public abstract class PreferenceObserver {
    public abstract void onChanged();

    public abstract void onItemRangeChanged(int i, int i2, Preference preference);

    public abstract void onItemRangeInserted(int startPosition, int insertionCount);
}
