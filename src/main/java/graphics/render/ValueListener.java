/*
 * Callback for one double; CoverageAnalyzer sends it coverage ratios from 0 to 1.
 */
package graphics.render;

public interface ValueListener {
    void onValue(double newValue);
}
