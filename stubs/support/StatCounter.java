// Stand-in for an optimized-build alias (support.StatCounter) that the engagement SDK's local repository passes with a stat; its real class is not known: only the type the merged dispatchers cast to.
package support;

public class StatCounter {
}
