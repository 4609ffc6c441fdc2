// Stand-in for a library internal that holds one value, named under this alias.
package values;

public class ValueHolder {
    public Object value;
}
