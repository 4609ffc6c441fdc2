// Stands in for firebase-perf's ConfigurationFlag (Firebase Performance is not served): a configuration flag known by its name, the one member its subclasses give.
package model;

public abstract class CollectionUtils {
    public abstract String getFlagName();
}
