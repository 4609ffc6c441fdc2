// Stand-in for an unidentified engagement-SDK type that TestInAppHelper's log message names (an optimized-build alias): the type that the merged dispatchers cast their values to.
package eg;

public class y_2 {
}
