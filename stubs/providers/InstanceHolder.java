// Stands in for a dependency-injection instance holder of an unserved library (datatransport): instance = the held value.
package providers;

public class InstanceHolder {
    public final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }
}
