// Stand-in for the argument type of app/support/ExistingValueError.fail; no member of it is named.
package app.state;

public class Status {
}
