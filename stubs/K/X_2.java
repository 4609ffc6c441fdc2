// Stand-in for a library value of the optimized build that an observer swap hands on (only its type is used),
// named under this alias.
package K;

public class X_2 {
}
