// Stand-in for Firebase Performance's gauge metric (Firebase Performance is not served), named under this alias; only its
// type is used here.
package M8;

public class r_2 {
}
