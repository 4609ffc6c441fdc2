// Stand-in for a component provider (get the value) that the code names under this alias.
package providers;

public interface ValueProvider {
    Object get();
}
