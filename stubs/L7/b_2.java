// Stand-in for Firebase AnalyticsConnector (an optimized-build alias of a library internal).
package L7;
public interface b_2 {
}
