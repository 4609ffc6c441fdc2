// Stand-in for a freeRASP internal result dispatcher that the code names under this alias.
package results;

public class ResultDispatcher {
}
