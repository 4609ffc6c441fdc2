// Stand-in for a dependency-injection Provider (get) that the code names under this alias.
package inject;

public interface ValueProvider {
    Object get();
}
