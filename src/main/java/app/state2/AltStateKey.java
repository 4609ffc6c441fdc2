/*
 * Key object whose equality and hash depend only on its state field, which the constructor always
 * sets to EntryMode.ZERO, so every instance equals every other.
 */
package app.state2;

import app.core.KeyedEntry;

public final class AltStateKey extends KeyedEntry {

    public final EntryMode state;

    public AltStateKey() {
        super(EntryKeys.altKey, 2, null);
        state = EntryMode.ZERO;
    }

    @Override
    public final boolean equals(Object object) {
        return (object instanceof AltStateKey) && state == ((AltStateKey) object).state;
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }
}
