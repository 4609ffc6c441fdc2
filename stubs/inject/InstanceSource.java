// Stand-in for a javax.inject Provider that a factory reads from (renamed InstanceSource).
package inject;

public interface InstanceSource {
    Object get();
}
