// Stand-in for an unidentified engagement-SDK type that UserIdentityHandler's log message names (an optimized-build alias): the type that the merged dispatchers cast their values to.
package jf;

public class f_2 {
}
