// Stand-in for a library factory interface that the optimized build renamed (no served library
// could be matched to it): it creates a list source for a request.
package tournament;

public interface ListSourceFactory {
    ListSource create(ListRequest request);
}
