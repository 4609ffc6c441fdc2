// Stands in for Glide's UriLoader (Glide is not on the class path yet): local Uris go to the factory.
package loader;

public class UriDataLoader implements DataLoader {
    public final UriFetcherFactory factory;

    public UriDataLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }
}
