// Stands in for Glide's UriLoader.LocalUriFetcherFactory (Glide is not on the class path yet).
package loader;

import android.net.Uri;

import fetch.Fetcher;

public interface UriFetcherFactory {
    Fetcher buildFetcher(Uri uri);
}
