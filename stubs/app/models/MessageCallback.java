// Stands in for a marker interface of the optimized build that EmptyConfig and ListHolder implement; no member of it is called.
package app.models;

public interface MessageCallback {
}
