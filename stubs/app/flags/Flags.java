// Stand-in for the value type that app/support/ExistingValueError.handle returns; only its DEFAULT is named.
package app.flags;

public enum Flags {
    DEFAULT
}
