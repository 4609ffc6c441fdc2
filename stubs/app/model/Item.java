// Stand-in for the item that app/support/ExistingValueError.handle reads: only its value is named.
package app.model;

public class Item {
    public Object value;
}
