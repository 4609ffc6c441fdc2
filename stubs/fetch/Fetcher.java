// Stands in for Glide's DataFetcher (Glide is not on the class path yet).
package fetch;

public interface Fetcher {
}
