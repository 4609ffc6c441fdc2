// Stand-in for a javax.inject Provider (renamed InstanceFactory).
package inject;

public interface InstanceFactory {
    Object get();
}
