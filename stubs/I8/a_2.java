// Stand-in for Firebase Performance's session (Firebase Performance is not served), named under this alias; only
// its type is used here.
package I8;

public class a_2 {
}
