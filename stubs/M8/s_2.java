// Stand-in for Firebase Performance's metric builder (b: the message it builds; i: copy it before a write)
// (Firebase Performance is not served), named under this alias.
package M8;

public class s_2 {
    public Object b = new t_2();

    /** The message is the builder's own already, so there is nothing to copy. */
    public void i() {
    }
}
