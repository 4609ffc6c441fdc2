// Stand-in for the result type that app/support/ExistingValueError.fail declares (it never returns one).
package app.flags;

public class Outcome {
}
