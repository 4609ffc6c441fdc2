// Stand-in for Firebase Performance's application process state (Firebase Performance is not served), named under this alias; only its
// type is used here.
package M8;

public class i_2 {
}
