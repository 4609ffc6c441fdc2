/*
 * Key object built with EntryKeys.zeroKey whose state is fixed at EntryMode.ZERO by its
 * initializer, so every instance equals every other and all share one hash code.
 */
package app.state2;

import app.core.KeyedEntry;

public final class ZeroStateKey extends KeyedEntry {

    public final EntryMode state = EntryMode.ZERO;

    public ZeroStateKey() {
        super(EntryKeys.zeroKey, 2, null);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof ZeroStateKey) && state == ((ZeroStateKey) other).state;
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }
}
