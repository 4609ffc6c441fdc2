// Stand-in for Firebase Performance's network-request metric (Firebase Performance is not served), named under this alias; only its
// type is used here.
package M8;

public class A_2 {
}
