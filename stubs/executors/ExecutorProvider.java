// Stand-in for the data-transport scheduler's executor (transport-runtime's scheduler internals as the code names them: private there, or read in a field form the served classes don't have), named under this alias.
package executors;

public interface ExecutorProvider {
}
