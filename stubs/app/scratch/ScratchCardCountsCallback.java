// Stand-in for the class that app/support/ExistingValueError.fail creates and drops (no member of it is named).
package app.scratch;

public class ScratchCardCountsCallback {
}
