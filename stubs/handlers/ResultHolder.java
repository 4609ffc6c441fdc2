// Stand-in for a library internal that holds a result value (unidentified), named under this alias.
package handlers;

public class ResultHolder {
    public Object value;
}
