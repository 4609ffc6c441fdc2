// Stands in for the tracker that the optimized build's Dependencies holder keeps (its library is not known here); no member of it is called.
package app.rewards.data;

public interface Tracker {
}
