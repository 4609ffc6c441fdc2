// Stands in for the optimized build's entry mode enum that the state keys in app.state2 compare by; they use only ZERO.
package app.state2;

public enum EntryMode {
    ZERO
}
