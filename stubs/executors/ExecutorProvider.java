// Stand-in for the data-transport scheduler's executor (datatransport is not served), named under this alias.
package executors;

public interface ExecutorProvider {
}
